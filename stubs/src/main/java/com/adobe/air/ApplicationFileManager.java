// Stand-in for the Adobe AIR runtime's file manager (com.adobe.air): not served by any registry.
package com.adobe.air;

import android.app.Activity;

public class ApplicationFileManager {

    /** The AIR activity's data folder, or null while no AIR activity runs. */
    public static String getAndroidAppDataPath() {
        Activity activity = AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
        return activity == null ? null : activity.getFilesDir().getAbsolutePath();
    }
}
