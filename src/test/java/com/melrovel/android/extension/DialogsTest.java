/*
 * Drives ShowMessage and CheckLicense through AirHost and checks what their dialogs do.
 * ShowMessage turns each button press, and a cancel, into a status event whose code is the first
 * argument and whose level names the button. An empty button title leaves that button out.
 * CheckLicense's refusal dialog can't be cancelled, and both of its buttons finish the activity.
 * Each test builds a fresh AirHost, so events from earlier tests never mix in.
 */
package com.melrovel.android.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

/** ShowMessage's buttons and cancel, and CheckLicense's refusal dialog. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private AirHost host;

    @Before
    public void start() throws Exception {
        host = new AirHost();
    }

    /**
     * Gives the dialog shown most recently, so each use after host.call refers to the dialog that
     * call opened.
     */
    private AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * idle runs whatever the click posted to the main looper, such as an asynchronously dispatched
     * event, before the test reads host.events.
     */
    private void click(int button) {
        dialog().getButton(button).performClick();
        AirHost.idle();
    }

    @Test
    public void messageButtonsAndCancelBecomeEvents() throws Exception {
        // The three trailing titles are negative, positive and neutral. Only this first dialog has
        // a neutral button, and pressing it must give buttonPressedNeutral.
        host.call("ShowMessage", "ask", "Title", "Message", "No", "Yes", "Later");
        click(AlertDialog.BUTTON_NEUTRAL);
        host.call("ShowMessage", "ask", "Title", "Message", "No", "Yes");
        click(AlertDialog.BUTTON_POSITIVE);
        host.call("ShowMessage", "ask", "Title", "Message", "No", "Yes");
        // A cancel, with no button pressed, is expected to report as the negative button.
        dialog().cancel();
        AirHost.idle();
        assertEquals(Arrays.asList("ask buttonPressedNeutral", "ask buttonPressedPositive", "ask buttonPressedNegative"),
            host.events);
    }

    @Test
    public void emptyButtonTitlesLeaveButtonsOut() throws Exception {
        // The title and the negative title are both empty. The negative button must stay GONE
        // while the positive one shows and still reports its press.
        host.call("ShowMessage", "ask", "", "Message", "", "OK");
        assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.VISIBLE, dialog().getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList("ask buttonPressedPositive"), host.events);
    }

    @Test
    public void refusedLicenceBuyOpensTheStoreAndFinishes() throws Exception {
        // With this key the check is expected to refuse at once, leaving a dialog that can't be
        // cancelled and whose positive button reads Buy app.
        host.call("CheckLicense", "public-key");
        assertTrue(dialog().isShowing());
        assertFalse(shadowOf(dialog()).isCancelable());
        assertEquals("Buy app", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(host.activity).getNextStartedActivity();
        // The store link is the market details URL built from the activity's own package name.
        assertEquals("http://market.android.com/details?id=" + host.activity.getPackageName(), store.getDataString());
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void refusedLicenceExitFinishes() throws Exception {
        host.call("CheckLicense", "public-key");
        click(AlertDialog.BUTTON_NEGATIVE);
        // Exit only finishes the activity, so no activity start is queued.
        assertTrue(host.activity.isFinishing());
        assertNull(shadowOf(host.activity).getNextStartedActivity());
    }
}
