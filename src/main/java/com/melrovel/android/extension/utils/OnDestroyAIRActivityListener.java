/*
 * On its first call from AIR, registers itself as a state listener on the AIR activity wrapper.
 * When the activity later reports DESTROYED on a device with the
 * org.chromium.arc.device_management feature, it kills the other listed processes of the app and
 * then its own. The FREContext saved by call supplies the activity for that check, so call must
 * run before any destroy event arrives. Configuration changes and the other states are only
 * logged.
 */
package com.melrovel.android.extension.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.KAStateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.List;

public class OnDestroyAIRActivityListener implements FREFunction, KAStateChangeCallback {

    private static final String TAG = "KA_ANE_Destroy";

    private AndroidActivityWrapper mAaw;
    private String mEventKey;
    /**
     * Replaced on every call, while registration happens only once, so KillProcesses uses
     * whichever context was stored last.
     */
    private FREContext mFREContext;

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {

        Log.d(TAG, "OnDestroyAIRActivityListener is initialized");

        this.mFREContext = freContext;

        // The null check keeps repeated calls from adding this listener to the wrapper more than
        // once.
        if (this.mAaw == null) {
            this.mAaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
            this.mAaw.addActivityStateChangeListner(this);
        }

        return null;
    }

    @Override
    public void onActivityStateChanged(AndroidActivityWrapper.ActivityState activityState) {

        Log.d(TAG, String.format(
            "OnDestroyAIRActivityListener - onActivityStateChanged - %d, '%s'",
            activityState.ordinal(),
            activityState.toString()));

        switch (activityState) {
            case DESTROYED: {
                KillProcesses();
                break;
            }

            default: {
                break;
            }
        }

    }

    private void KillProcesses() {

        Log.d(TAG, "OnDestroyAIRActivityListener - KillProcesses");

        Activity air_activity = mFREContext.getActivity();

        // This system feature is what the log treats as Chrome OS; on devices without it the
        // method only logs.
        if (air_activity.getPackageManager().hasSystemFeature("org.chromium.arc.device_management")) {

            Log.d(TAG, "OnDestroyAIRActivityListener - KillProcesses - IS CHROME OS");

            ActivityManager manager = (ActivityManager) air_activity.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();


            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Processes whose name matches the package name, ignoring case, are skipped
                // because the current process is killed last, after the loop.
                if (!process.processName.equalsIgnoreCase(air_activity.getApplicationContext().getPackageName())) {
                    Log.d(TAG, String.format("AppEntry2 - killing %s with pid: %d", process.processName, process.pid));

                    android.os.Process.killProcess(process.pid);
                }

            }

            android.os.Process.killProcess(android.os.Process.myPid());

        } else {
            Log.d(TAG, "OnDestroyAIRActivityListener - KillProcesses - IS NOT!!!! CHROME OS");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Log.d(TAG,
            "OnDestroyAIRActivityListener - onConfigurationChanged");
    }

}
