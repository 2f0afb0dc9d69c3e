// Stand-in for the Adobe AIR runtime's activity wrapper (com.adobe.air): not served by any registry.
package com.adobe.air;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

/** Knows the AIR activity and tells its listeners the activity's states. */
public class AndroidActivityWrapper {

    public enum ActivityState {
        STARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

    public interface StateChangeListener {
        void onActivityStateChanged(ActivityState state);

        void onConfigurationChanged(Configuration configuration);
    }

    private static final AndroidActivityWrapper wrapper = new AndroidActivityWrapper();

    private final List<StateChangeListener> listeners = new ArrayList<>();

    private Activity activity;

    public static AndroidActivityWrapper GetAndroidActivityWrapper() {
        return wrapper;
    }

    public Activity getActivity() {
        return activity;
    }

    public void addActivityStateChangeListner(StateChangeListener listener) {
        listeners.add(listener);
    }

    /** Called by AppEntry. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** A destroyed activity is forgotten once its listeners heard of it. */
    public void stateChanged(Activity from, ActivityState state) {
        for (StateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onActivityStateChanged(state);
        }
        if (state == ActivityState.DESTROYED && activity == from) {
            activity = null;
        }
    }
}
