/*
 * Tests the audio functions against Robolectric's shadow media player, where every source lasts
 * LENGTH_MILLIS. Preparing a file gives an id, a length and a count. Playing with a loops argument
 * sends onSoundEndedCallback with the id after loops + 1 passes, while negative loops never end.
 * Unloading removes the player and any end event it would have sent. Time passes only when the
 * test advances the main looper by hand.
 */
package com.melrovel.android.extension.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melrovel.android.extension.AirHost;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Collections;

/** The audio functions, with the loop counting that PlayAudioFile's loops argument rests on. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /**
     * Every source reports this length, so one pass of a sound takes exactly 1000 ms of looper
     * time.
     */
    private static final int LENGTH_MILLIS = 1000;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AirHost host;
    private String path;

    @Before
    public void start() throws Exception {
        // The provider answers every data source, so the empty temporary file counts as a playable
        // 1000 ms sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH_MILLIS, 0));
        host = new AirHost();
        path = folder.newFile("click.mp3").getPath();
    }

    /** Prepares a sound, plays it with the loops given and lets the clock run for that long. */
    private int play(int loops, int passes) throws Exception {
        int id = host.call("PrepareAudioFile", path).getAsInt();
        // Events from preparing are cleared, so only what playback sends is counted.
        host.events.clear();
        host.call("PlayAudioFile", id, 0.0, loops, 1.0);
        // Advances passes × 1000 ms plus 10 ms of slack, so a sound due to end exactly on the last
        // boundary has already ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) LENGTH_MILLIS * passes + 10));
        return id;
    }

    @Test
    public void preparedSoundHasAnIdALengthAndAPlace() throws Exception {
        int before = host.call("GetLoadedAudioFilesCount").getAsInt();
        int id = host.call("PrepareAudioFile", path).getAsInt();
        // The length comes from the media provider, and the count grows by one with each prepare.
        assertEquals(LENGTH_MILLIS, host.call("GetAudioLength", id).getAsInt());
        assertEquals(before + 1, host.call("GetLoadedAudioFilesCount").getAsInt());
        host.call("SetAudioVolume", id, 0.25);
        // SetAudioVolume's value is read back as the player's left-channel volume.
        assertEquals(0.25f, shadowOf(AudioPlayersHolder.getPlayer(id)).getLeftVolume(), 0);
        // Preparing the same path again gives a new id, not the old one.
        assertTrue(host.call("PrepareAudioFile", path).getAsInt() != id);
        // An unknown id and a missing file both give a null result instead of throwing.
        assertNull(host.call("GetAudioLength", -5));
        assertNull(host.call("PrepareAudioFile", folder.getRoot() + "/missing.mp3"));
    }

    @Test
    public void soundEndsAfterItsLoops() throws Exception {
        // loops 0 plays once, so after 1010 ms the single end event carries the id as its level.
        int once = play(0, 1);
        assertEquals(Collections.singletonList("onSoundEndedCallback " + once), host.events);

        // loops 2 means three passes. After two passes (2010 ms) nothing has ended, and one more
        // second brings the single end event.
        int thrice = play(2, 2);
        assertEquals(Collections.emptyList(), host.events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH_MILLIS));
        assertEquals(Collections.singletonList("onSoundEndedCallback " + thrice), host.events);
    }

    @Test
    public void negativeLoopsPlayOn() throws Exception {
        // loops -1 keeps playing past five lengths with no event, and the position has wrapped
        // back below one length.
        int id = play(-1, 5);
        assertEquals(Collections.emptyList(), host.events);
        assertTrue(host.call("GetAudioPosition", id).getAsInt() < LENGTH_MILLIS);
    }

    @Test
    public void unloadedSoundIsGoneAndSendsNoEvent() throws Exception {
        // play(0, 0) advances only 10 ms, so the sound is still playing when it is unloaded. Two
        // lengths later, no end event has arrived.
        int id = play(0, 0);
        int loaded = host.call("GetLoadedAudioFilesCount").getAsInt();
        host.call("UnloadAudioFile", id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH_MILLIS * 2));
        assertEquals(Collections.emptyList(), host.events);
        assertEquals(loaded - 1, host.call("GetLoadedAudioFilesCount").getAsInt());
        // Once unloaded, the id is unknown, so its length reads null.
        assertNull(host.call("GetAudioLength", id));
    }
}
