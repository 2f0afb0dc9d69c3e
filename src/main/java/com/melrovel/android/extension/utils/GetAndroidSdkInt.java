/*
 * Reports the device's Android API level to AIR as an integer FRE object, ignoring any arguments.
 */
package com.melrovel.android.extension.utils;

import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetAndroidSdkInt implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        int sdkInt = Build.VERSION.SDK_INT;
        FREObject fre = null;

        try {
            fre = FREObject.newObject(sdkInt);
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
            // The error is printed and also rethrown unchecked, so the caller never receives a
            // null result.
            throw new RuntimeException(e);
        }

        return fre;
    }
}
