package com.melrovel.android.extension;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settles the OpenUDID that apps on a device share: the one this app stored, else the one most of
 * the other apps' OpenUDID services answer, else a new random one. It is stored, so that
 * OpenUDIDService answers it, before the manager reports itself initialized.
 */
public class OpenUDIDManager implements ServiceConnection {

    private static final String TAG = "OpenUDID";
    static final String PREFS_NAME = "openudid_prefs";
    static final String PREF_KEY = "openudid";
    private static final String ACTION_GET_UDID = "org.OpenUDID.GETUDID";

    private static volatile boolean initialized;

    private final Context context;
    private final SharedPreferences prefs;
    private final List<ResolveInfo> services;
    private final Map<String, Integer> answers = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private OpenUDIDManager(Context context, SharedPreferences prefs, List<ResolveInfo> services) {
        this.context = context;
        this.prefs = prefs;
        this.services = services;
    }

    public static void sync(Context context) {
        initialized = false;
        Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (prefs.getString(PREF_KEY, null) != null) {
            initialized = true;
            return;
        }
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(new Intent(ACTION_GET_UDID), 0);
        new OpenUDIDManager(app, prefs, services).askNext();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Binds the next service still to ask; with none left, settles the id. */
    private void askNext() {
        while (!services.isEmpty()) {
            ServiceInfo info = services.remove(0).serviceInfo;
            Intent intent = new Intent(ACTION_GET_UDID).setComponent(new ComponentName(info.packageName, info.name));
            if (context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                return;
            }
        }
        String id = answers.isEmpty()
            ? Long.toHexString(random.nextLong())
            : Collections.max(answers.entrySet(), Map.Entry.comparingByValue()).getKey();
        prefs.edit().putString(PREF_KEY, id).apply();
        initialized = true;
    }

    /** Sends a random int; a service that echoes it then gives its id. */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            int nonce = random.nextInt();
            data.writeInt(nonce);
            service.transact(1, data, reply, 0);
            String id = reply.readInt() == nonce ? reply.readString() : null;
            if (id != null) {
                answers.merge(id, 1, Integer::sum);
            }
        } catch (Exception e) {
            Log.w(TAG, "No answer from " + name, e);
        } finally {
            data.recycle();
            reply.recycle();
        }
        context.unbindService(this);
        askNext();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
