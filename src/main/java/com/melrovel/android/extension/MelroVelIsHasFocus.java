/*
 * Reports to ActionScript whether the extension's activity window currently has input focus,
 * wrapping Activity.hasWindowFocus in a Boolean FREObject.
 */
package com.melrovel.android.extension;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class MelroVelIsHasFocus implements FREFunction
{
    public MelroVelIsHasFocus()
    {
    }

    @Override
    public FREObject call(FREContext context, FREObject[] freObjects)
    {
        Activity activity = context.getActivity();
        boolean hasFocus = activity.hasWindowFocus();
        
        FREObject resultObject = null;
        try {
            resultObject = FREObject.newObject(hasFocus);
        } catch (FREWrongThreadException fre) {
            throw new RuntimeException(fre);
        }
        return resultObject;
    }
}
