/*
 * Asks Android to prompt the user for the one permission given at construction; the user's answer
 * is not observed here and must be read later, for example through CheckPermission.
 */
package com.melrovel.android.extension.premissions;

import androidx.core.app.ActivityCompat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class RequestPermission implements FREFunction {

    private static final int MY_PERMISSIONS_REQUEST = 546578;

    private final String permission;

    public RequestPermission(String permission) {
        this.permission = permission;
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        ActivityCompat.requestPermissions(
            context.getActivity(),
            new String[]{permission},
            MY_PERMISSIONS_REQUEST
        );

        // Returns null at once because the request is asynchronous and the answer arrives after
        // this call has finished.
        return null;
    }
}
