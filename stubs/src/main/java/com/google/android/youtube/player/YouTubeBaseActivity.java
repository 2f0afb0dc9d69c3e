// Stand-in for the YouTube Android Player API (com.google.android.youtube.player): not served by any
// registry. The activity a player view lives in.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
