/*
 * Holds static state shared by the AIR functions and the player activities: the developer key and
 * the close callback.
 */
package com.melrovel.android.extension.youtube;

public class YouTubeDeveloperKey {

    public static interface OnCloseCallback {
        void OnClose(float progress);
    }

    public static String DEVELOPER_KEY;

    public static OnCloseCallback onCloseCallback;
}
