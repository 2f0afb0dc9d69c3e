// Stand-in for the YouTube Android Player API (com.google.android.youtube.player): not served by any
// registry, and there is no YouTube app to play videos. The view shows nothing; its player plays a
// video of DURATION_MILLIS on the main looper's clock, reporting the events a real player reports.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

    /** The length of every video in this stand-in. */
    public static final int DURATION_MILLIS = 120000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context) {
        super(context);
    }

    /** Answers later on the main looper: a player when a key is given, else a failure. */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        handler.post(() -> {
            if (developerKey == null || developerKey.isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_DEVELOPER_KEY);
            } else {
                listener.onInitializationSuccess(this, new Player(), false);
            }
        });
    }

    private class Player implements YouTubePlayer {
        private PlayerStateChangeListener stateListener;
        private PlaybackEventListener playbackListener;
        private int positionMillis;
        private long playingSince = -1;
        private final Runnable end = this::onEnd;

        @Override
        public void setPlaylistEventListener(PlaylistEventListener listener) {
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }

        @Override
        public void cueVideo(String videoId) {
            positionMillis = 0;
            stateListener.onLoading();
            stateListener.onLoaded(videoId);
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
        }

        @Override
        public void play() {
            if (!isPlaying()) {
                playingSince = SystemClock.uptimeMillis();
                handler.postDelayed(end, DURATION_MILLIS - positionMillis);
                playbackListener.onPlaying();
            }
        }

        @Override
        public void pause() {
            if (isPlaying()) {
                positionMillis = getCurrentTimeMillis();
                playingSince = -1;
                handler.removeCallbacks(end);
                playbackListener.onPaused();
            }
        }

        @Override
        public boolean isPlaying() {
            return playingSince >= 0;
        }

        @Override
        public int getCurrentTimeMillis() {
            long played = isPlaying() ? SystemClock.uptimeMillis() - playingSince : 0;
            return (int) Math.min(DURATION_MILLIS, positionMillis + played);
        }

        @Override
        public int getDurationMillis() {
            return DURATION_MILLIS;
        }

        private void onEnd() {
            positionMillis = DURATION_MILLIS;
            playingSince = -1;
            stateListener.onVideoEnded();
        }
    }
}
