/*
 * Stores the string from the first AIR argument as the developer key the player uses; on failure
 * the error is printed and the previous key stays in place.
 */
package com.melrovel.android.extension.youtube;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class KidsYouTubePlayerSetApiKey implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {

        try {
            YouTubeDeveloperKey.DEVELOPER_KEY = freObjects[0].getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
