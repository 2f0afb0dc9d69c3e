/*
 * Registers a new ActionScreenBroadcastReceiver, built with the extension context, on the activity
 * so it receives user-present and screen-off broadcasts, then returns null.
 */
package com.melrovel.android.extension;

import android.content.Intent;
import android.content.IntentFilter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class MelroVelUnlockScreen implements FREFunction
{

    /**
     * Holds the receiver from the latest call; each call replaces it with a new one.
     */
    ActionScreenBroadcastReceiver actionBroadcastReceiver;

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);

        actionBroadcastReceiver = new ActionScreenBroadcastReceiver(context);
        context.getActivity().registerReceiver(actionBroadcastReceiver, screenStateFilter);

        return null;
    }

}
