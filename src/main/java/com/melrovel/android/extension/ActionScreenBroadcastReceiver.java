package com.melrovel.android.extension;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREContext;

/**
 * Hands each screen broadcast to the runtime as the event "onActionScreenCallback", with the
 * intent's action as its level.
 */
public class ActionScreenBroadcastReceiver extends BroadcastReceiver {

    private final FREContext freContext;

    public ActionScreenBroadcastReceiver(FREContext freContext) {
        this.freContext = freContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        freContext.dispatchStatusEventAsync("onActionScreenCallback", intent.getAction());
    }
}
