/*
 * Exposes to AIR a check of the one permission fixed at construction, returning whether the
 * activity currently holds it as an FRE boolean.
 */
package com.melrovel.android.extension.premissions;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class CheckPermission implements FREFunction {

    private final String permission;

    public CheckPermission(String permission) {
        this.permission = permission;
    }


    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // Any result other than PERMISSION_GRANTED, such as denied, yields false, and the
        // arguments from AIR are ignored.
        boolean hasPermission = ContextCompat.checkSelfPermission(context.getActivity(), permission)
            == PackageManager.PERMISSION_GRANTED;

        try {
            return FREObject.newObject(hasPermission);
        } catch (FREWrongThreadException e) {
            // A wrong-thread failure while building the result is rethrown unchecked, so AIR never
            // gets null here.
            throw new RuntimeException(e);
        }
    }

}
