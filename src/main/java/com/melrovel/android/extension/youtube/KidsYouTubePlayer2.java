/*
 * Covers the player with a transparent full-screen view that forwards taps and back presses to
 * KidsYouTubePlayer through its static handler. It finishes itself when the player broadcasts
 * ACTION_CLOSE and keeps the system bars hidden whenever it has focus.
 */
package com.melrovel.android.extension.youtube;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

public class KidsYouTubePlayer2 extends Activity implements View.OnClickListener {

    private static final String TAG = "YouTube_ANE";

    /**
     * Broadcast by KidsYouTubePlayer after it handles a finish message; the receiver below listens
     * for it from onCreate until onDestroy.
     */
    static final String ACTION_CLOSE = "com.melrovel.android.extension.youtube.KidsYouTubePlayer2.ACTION_CLOSE";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View view = new View(this);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setOnClickListener(this);
        this.setContentView(view);

        registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE));
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        unregisterReceiver(closeReceiver);
    }

    /**
     * Field initializers run before onCreate, so the receiver already exists when onCreate
     * registers it.
     */
    private BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d(TAG, "Received " + ACTION_CLOSE);

            KidsYouTubePlayer2.this.finish();
        }
    };

    @Override
    public void onBackPressed() {

        Log.d(TAG, "KidsYouTubePlayer2.onBackPressed() called and KidsYouTubePlayer.handler != null - " + (KidsYouTubePlayer.handler != null) );

        // send MSG_ON_FINISH to KidsYouTubePlayer
        if (KidsYouTubePlayer.handler != null) {
            Message msg = new Message();
            msg.arg1 = KidsYouTubePlayer.MSG_ON_FINISH;
            KidsYouTubePlayer.handler.sendMessage(msg);
        }
        else {
            // With no handler, as after the player has finished, back closes this overlay the
            // normal way.
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(View v) {
        // send MSG_ON_TAP to KidsYouTubePlayer
        if (KidsYouTubePlayer.handler != null) {
            // A tap toggles play and pause in the player; taps are dropped while no handler is
            // set.
            Message msg = new Message();
            msg.arg1 = KidsYouTubePlayer.MSG_ON_TAP;
            KidsYouTubePlayer.handler.sendMessage(msg);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Hide the status bar and the navigation bar.
            View decorView = getWindow().getDecorView();
            // Sticky immersive mode lets the bars reappear briefly after a swipe and then hide
            // again, and the flags are reapplied each time focus returns.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}
