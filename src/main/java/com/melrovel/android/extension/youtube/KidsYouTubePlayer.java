/*
 * Hosts the YouTube player full screen for one video, paired with the transparent
 * KidsYouTubePlayer2 activity started over it. Taps and back presses on that overlay arrive as
 * messages on the static handler, which toggles play and pause or closes both activities, and a
 * video that ends posts the same finish message. Before closing, the position as a fraction of the
 * duration goes to the close callback set by KidsYouTubePlayVideo. The handler exists only from
 * onCreate until finish, so after that the overlay's back press falls back to its default
 * behaviour.
 */
package com.melrovel.android.extension.youtube;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class KidsYouTubePlayer extends YouTubeFailureRecoveryActivity {

    private static final String TAG = "KidsYouTubePlayer_ANE";

    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public static final String KEY_AUTO_START = "KEY_AUTO_START";

    /**
     * Message codes travel in Message.arg1 rather than what, and both this handler and the overlay
     * use that field.
     */
    public static final int MSG_ON_TAP = 100001;
    public static final int MSG_ON_FINISH = 100002;

    private YouTubePlayerView youTubePlayerView;

    private MyPlaylistEventListener playlistEventListener;
    private MyPlayerStateChangeListener playerStateChangeListener;
    private MyPlaybackEventListener playbackEventListener;

    private YouTubePlayer player;

    private String videoId;

    private Boolean autoStart = false;

    /**
     * Static so the separate overlay activity can reach this instance; it holds the live
     * activity's handler until finish sets it back to null.
     */
    public static Handler handler = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        youTubePlayerView = new YouTubePlayerView(this);

        setContentView(youTubePlayerView);

        // Initialization is asynchronous and reports back through this activity's callbacks, which
        // is where player becomes non-null.
        youTubePlayerView.initialize(YouTubeDeveloperKey.DEVELOPER_KEY, this);

        playlistEventListener = new MyPlaylistEventListener();
        playerStateChangeListener = new MyPlayerStateChangeListener();
        playbackEventListener = new MyPlaybackEventListener();

        videoId = getIntent().getStringExtra(KEY_VIDEO_ID);
        autoStart = getIntent().getBooleanExtra(KEY_AUTO_START, false);

        // Created in onCreate on the main thread, so messages from the overlay are handled on that
        // thread.
        KidsYouTubePlayer.handler = new OwnHandler();

        // The transparent layer over the player turns taps and back presses into those messages.
        startActivity(new Intent(this, KidsYouTubePlayer2.class));
    }

    @Override
    public void finish() {

        // Cleared before the activity ends, so the overlay stops sending messages to a finished
        // player.
        KidsYouTubePlayer.handler = null;

        super.finish();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player,
                                        boolean wasRestored) {
        this.player = player;

        player.setPlaylistEventListener(playlistEventListener);
        player.setPlayerStateChangeListener(playerStateChangeListener);
        player.setPlaybackEventListener(playbackEventListener);

        // A restored player keeps its earlier video, so the video is cued only on a fresh start.
        if (!wasRestored) {
            player.cueVideo(videoId);
        }

        player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);

        player.setFullscreen(true);

    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubePlayerView;
    }

    private final class MyPlaylistEventListener implements YouTubePlayer.PlaylistEventListener {
        @Override
        public void onPrevious() {
        }

        @Override
        public void onNext() {
        }

        @Override
        public void onPlaylistEnded() {
        }
    }

    private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {
        String playerState = "UNINITIALIZED";

        @Override
        public void onLoading() {
            playerState = "LOADING";
        }

        @Override
        public void onLoaded(String videoId) {
            playerState = String.format("LOADED %s", videoId);

            // Cueing alone does not play the video; playback starts here only when the autostart
            // extra was true.
            if (autoStart) {
                player.play();
            }
        }

        @Override
        public void onAdStarted() {
            playerState = "AD_STARTED";
        }

        @Override
        public void onVideoStarted() {
            playerState = "VIDEO_STARTED";
        }

        @Override
        public void onVideoEnded() {
            playerState = "VIDEO_ENDED";

            // Ending the video takes the same path as a back press on the overlay: both activities
            // close and progress is reported.
            Message msg = new Message();
            msg.arg1 = MSG_ON_FINISH;

            handler.sendMessage(msg);
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason reason) {
            playerState = "ERROR (" + reason + ")";
            Log.d(TAG, playerState);

            if (reason == YouTubePlayer.ErrorReason.UNEXPECTED_SERVICE_DISCONNECTION) {
                // When this error occurs the player is released and can no longer be used.
                player = null;
            }
        }
    }

    private final class MyPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {
        String playbackState = "NOT_PLAYING";
        String bufferingState = "";

        @Override
        public void onPlaying() {
            playbackState = "PLAYING";
        }

        @Override
        public void onPaused() {
            playbackState = "PAUSED";
        }

        @Override
        public void onStopped() {
            playbackState = "STOPPED";
        }

        @Override
        public void onBuffering(boolean isBuffering) {
            bufferingState = isBuffering ? "(BUFFERING)" : "";
        }

        @Override
        public void onSeekTo(int newPositionMillis) {
        }
    }

    private class OwnHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.arg1) {

                case MSG_ON_TAP: {
                    Log.d(TAG, "MSG_ON_TAP");

                    // Before initialization succeeds, or after a service disconnection has cleared
                    // player, a tap only logs an error.
                    if (KidsYouTubePlayer.this.player != null) {
                        if (KidsYouTubePlayer.this.player.isPlaying()) {
                            KidsYouTubePlayer.this.player.pause();
                        }
                        else {
                            KidsYouTubePlayer.this.player.play();
                        }
                    }
                    else {
                        Log.e(TAG, "The YouTube player is not initialized!");
                    }

                    break;
                }

                case MSG_ON_FINISH: {
                    Log.d(TAG, "MSG_ON_FINISH");

                    // Progress is read before finish, while the player can still report its
                    // position.
                    KidsYouTubePlayer.this.processOnCloseCallback();

                    KidsYouTubePlayer.this.finish();

                    Log.d(TAG, "Sending " + KidsYouTubePlayer2.ACTION_CLOSE);

                    // The overlay listens for this action and finishes itself when it arrives.
                    Intent intent = new Intent(KidsYouTubePlayer2.ACTION_CLOSE);
                    KidsYouTubePlayer.this.sendBroadcast(intent);

                    break;
                }

                default: {
                    super.handleMessage(msg);
                    break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A back press on this activity reports progress too; the callback clears itself on first
        // use, so AIR hears of the close once.
        processOnCloseCallback();


        super.onBackPressed();
    }

    private void processOnCloseCallback() {

        Log.d(TAG, "MSG_ON_FINISH and YouTubeDeveloperKey.onCloseCallback != null - " + (YouTubeDeveloperKey.onCloseCallback != null) );

        if (YouTubeDeveloperKey.onCloseCallback != null) {

            float progress = 0;
            // Guards both a missing player and an unknown duration, which would give a non-finite
            // ratio. For example, 30000 ms of 120000 ms gives 0.25; otherwise progress stays 0.
            if (this.player != null && this.player.getDurationMillis() > 0) {
                progress = (float) this.player.getCurrentTimeMillis() / this.player.getDurationMillis();
            }

            Log.d(TAG, String.format("Calling YouTubeDeveloperKey.onCloseCallback with progress %f", progress));

            YouTubeDeveloperKey.onCloseCallback.OnClose(progress);
        }
    }

}
