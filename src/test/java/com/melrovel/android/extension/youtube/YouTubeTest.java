/*
 * Calls the extension's functions through AirHost, then builds by hand the activities they start:
 * the player from the AIR activity's intent, and KidsYouTubePlayer2 from the player's. Time moves
 * only through wait, which advances the main looper's clock, so the stub player's 120-second video
 * ends exactly when a test expects. Events the extension sends back are read from host.events.
 */
package com.melrovel.android.extension.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.melrovel.android.extension.AirHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** KidsYouTubePlayVideo's player with its tap layer; the stand-in's videos last 120 s. */
@RunWith(RobolectricTestRunner.class)
public class YouTubeTest {

    private AirHost host;
    private Activity player;
    private Activity layer;

    private void playVideo() throws Exception {
        host = new AirHost();
        host.call("KidsYouTubePlayerSetApiKey", "key");
        host.call("KidsYouTubePlayVideo", "video", true);
        // Robolectric only records a started intent and launches nothing, so each activity is
        // built from the intent that started it.
        Intent start = shadowOf(host.activity).getNextStartedActivity();
        player = Robolectric.buildActivity(KidsYouTubePlayer.class, start).setup().get();
        layer = Robolectric.buildActivity(KidsYouTubePlayer2.class, shadowOf(player).getNextStartedActivity()).setup().get();
        AirHost.idle();
    }

    /**
     * Posted work, such as the stub player's delayed end, runs only when this clock passes its
     * time.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The first child of the layer's content view takes the taps that pause or resume the player.
     */
    private void tap() {
        ((ViewGroup) layer.findViewById(android.R.id.content)).getChildAt(0).performClick();
        AirHost.idle();
    }

    @Test
    public void tapPausesAndPlaysAndBackClosesBothWithTheProgress() throws Exception {
        // The video plays 30 s, is paused for 60 s and plays 30 s more, so 60 of 120 s have played
        // and the reported progress is 0.5.
        playVideo();
        wait(30);
        tap();
        wait(60);
        tap();
        wait(30);
        layer.onBackPressed();
        AirHost.idle();
        assertEquals(1, host.events.size());
        String[] event = host.events.get(0).split(" ");
        assertEquals("onPlayYouTubeCloseCallback", event[0]);
        assertEquals(0.5, Double.parseDouble(event[1]), 0.01);
        assertTrue(player.isFinishing());
        assertTrue(layer.isFinishing());
    }

    @Test
    public void videoEndClosesBothWithFullProgress() throws Exception {
        playVideo();
        // The end is posted 120000 ms after play starts, so 121 s is enough to reach it.
        wait(121);
        assertEquals(Collections.singletonList("onPlayYouTubeCloseCallback 1.000000"), host.events);
        assertTrue(player.isFinishing());
        assertTrue(layer.isFinishing());
    }

    @Test
    public void withoutAKeyNoPlayerStartsAndAPlayerFailsToInitialize() throws Exception {
        host = new AirHost();
        host.call("KidsYouTubePlayerSetApiKey", "");
        host.call("KidsYouTubePlayVideo", "video", true);
        assertNull(shadowOf(host.activity).getNextStartedActivity());

        // Built with no intent; with an empty key set, initialization fails and only a toast
        // reports it.
        Robolectric.buildActivity(KidsYouTubePlayer.class).setup();
        AirHost.idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("error initializing"));
    }
}
