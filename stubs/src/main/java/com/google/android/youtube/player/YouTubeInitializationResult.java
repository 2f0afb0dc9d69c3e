// Stand-in for the YouTube Android Player API (com.google.android.youtube.player): not served by any
// registry.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    INVALID_DEVELOPER_KEY, SERVICE_MISSING;

    /** Only a missing YouTube service is one the user can mend (by installing it). */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    /** A plain dialog naming the error; this stand-in has no YouTube app to offer. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
