/*
 * Returns to AIR the string produced by CommonUtilities.getChromeOSVersion, logging the call and
 * the value under the KA_ANE tag.
 */
package com.melrovel.android.extension.utils;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.melrovel.android.extension.CommonUtilities;

public class GetChromeOSVersion implements FREFunction {

    private static final String TAG = "KA_ANE";


    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        Log.d(TAG, "GetChromeOSVersion.call");

        String version = CommonUtilities.getChromeOSVersion();
        Log.d(TAG, String.format("GetChromeOSVersion.version - %s", version));

        FREObject fre = null;

        try {
            fre = FREObject.newObject(version);
        } catch (FREWrongThreadException e) {
            // Unlike GetAndroidSdkInt, a wrong-thread failure is only printed, so the call then
            // returns null to AIR.
            e.printStackTrace();
        }

        return fre;
    }
}
