/*
 * Checks the OpenUDID handshake end to end. With no other services installed, the first AirHost's
 * sync stores a random id. OpenUDIDService then answers a nonce with that id, and a later sync
 * finds the id already stored. The second test installs six services answering three ids and shows
 * that the stored id is the one most echoing services gave.
 */
package com.melrovel.android.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenUDIDTest {

    private static final String ACTION = "org.OpenUDID.GETUDID";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the same preferences file and key that OpenUDIDManager writes, so the test sees
     * exactly what sync stored.
     */
    private String storedId() {
        return app.getSharedPreferences("openudid_prefs", Context.MODE_PRIVATE).getString("openudid", null);
    }

    @Test
    public void startSyncsTheIdThatTheServiceThenAnswers() throws Exception {
        AirHost host = new AirHost();
        // The test expects the first query to read false and the next one true, with an id stored
        // by then.
        assertFalse(host.call("MelroVelIsOpenUDIDInitialized").getAsBool());
        assertTrue(host.call("MelroVelIsOpenUDIDInitialized").getAsBool());
        String id = storedId();
        assertNotNull(id);

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // 4711 is an arbitrary nonce. The service must echo it first and then write the id, the
        // same reply order that onServiceConnected reads.
        data.writeInt(4711);
        Robolectric.setupService(OpenUDIDService.class).onBind(new Intent(ACTION)).transact(1, data, reply, 0);
        assertEquals(4711, reply.readInt());
        assertEquals(id, reply.readString());

        // A new host syncs again. Finding the stored id, it reports initialized at once and leaves
        // the id unchanged.
        assertTrue(new AirHost().call("MelroVelIsOpenUDIDInitialized").getAsBool());
        assertEquals(id, storedId());
    }

    @Test
    public void keepsTheIdMostServicesAnswerAndIgnoresOnesThatDoNotEcho() throws Exception {
        // Counts are aaa 1, bbb 2 and ccc 3. The ccc services don't echo, so their answers are
        // dropped, and bbb wins with 2 against aaa's 1.
        String[] ids = {"aaa", "bbb", "bbb", "ccc", "ccc", "ccc"};
        for (int i = 0; i < ids.length; i++) {
            ComponentName service = new ComponentName("org.example.app" + i, "org.example.UDIDService");
            shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
            shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(ACTION));
            // Binding this component yields the given binder, so bindService succeeds and
            // onServiceConnected receives it.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ACTION).setComponent(service), service, answering(ids[i], !ids[i].equals("ccc")));
        }
        // Building a host starts the sync. idle then lets the six services connect and answer one
        // after another until the id is settled.
        new AirHost();
        AirHost.idle();
        assertEquals("bbb", storedId());
    }

    private static IBinder answering(String id, boolean echo) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // A non-echoing service answers nonce + 1, which never equals the nonce even when
                // it wraps, so the manager ignores its id.
                reply.writeInt(echo ? data.readInt() : data.readInt() + 1);
                reply.writeString(id);
                return true;
            }
        };
    }
}
