// Stand-in for the Adobe AIR runtime's native-extension API (com.adobe.fre): not served by any registry.
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * A context the runtime gets from an extension. Status events go to the listener that the host
 * (the runtime, a test or the example) sets, and to the log.
 */
public abstract class FREContext {

    private BiConsumer<String, String> statusEventListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    /** The AIR activity, or null while none runs. */
    public Activity getActivity() {
        return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
    }

    public void setStatusEventListener(BiConsumer<String, String> listener) {
        statusEventListener = listener;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        Log.d("FREContext", "status event " + code + " " + level);
        if (statusEventListener != null) {
            statusEventListener.accept(code, level);
        }
    }
}
