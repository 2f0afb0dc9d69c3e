/*
 * Starts the full-screen KidsYouTubePlayer activity for a video id and autostart flag from AIR. It
 * also installs a one-shot close callback that sends the playback progress back to AIR as a status
 * event. Nothing starts until a developer key has been set.
 */
package com.melrovel.android.extension.youtube;

import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Locale;

public class KidsYouTubePlayVideo implements FREFunction {

    private static final String TAG = "YouTube_ANE";


    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {

        try {

            if (YouTubeDeveloperKey.DEVELOPER_KEY == null || YouTubeDeveloperKey.DEVELOPER_KEY.length() == 0) {
                Log.d(TAG, "The API KEY is null.");
                return null;
            }

            final String videoId = freObjects[0].getAsString();
            Boolean autoStart = freObjects[1].getAsBool();

            Log.d(TAG, String.format("YOUTUBE videoId is %s", videoId));

            Intent intent = new Intent(freContext.getActivity(), KidsYouTubePlayer.class);
            intent.putExtra(KidsYouTubePlayer.KEY_VIDEO_ID, videoId);
            intent.putExtra(KidsYouTubePlayer.KEY_AUTO_START, autoStart);


            // Stored statically so the player activity, which has no reference to this context,
            // can invoke it when it closes.
            YouTubeDeveloperKey.onCloseCallback = new YouTubeDeveloperKey.OnCloseCallback() {
                @Override
                public void OnClose(float progress) {

                    Log.d(TAG, String.format("YOUTUBE onCloseCallback is called with progress %f", progress));

                    // Cleared before dispatching, so a later back press or finish message finds no
                    // callback and sends no second event. Locale.ROOT makes 0.25 arrive as
                    // "0.250000" with a dot, whatever the device locale.
                    YouTubeDeveloperKey.onCloseCallback = null;

                    // передать в АИР
                    freContext.dispatchStatusEventAsync("onPlayYouTubeCloseCallback", String.format(Locale.ROOT, "%f", progress));
                }
            };

            freContext.getActivity().startActivity(intent);

        } catch (Exception e) {
            // Missing or wrongly typed arguments end up here and are only logged; AIR still gets
            // null.
            Log.d(TAG, String.format("YOUTUBE Exception is %s", e.getMessage()));
            e.printStackTrace();
        }

        return null;
    }
}
