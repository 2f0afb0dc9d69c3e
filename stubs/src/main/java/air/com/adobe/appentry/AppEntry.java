// Stand-in for the Adobe AIR runtime's entry activity (air.com.adobe.appentry): not served by any
// registry. It starts no runtime: it only makes itself the AIR activity and reports its states.
package air.com.adobe.appentry;

import android.app.Activity;
import android.os.Bundle;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.AndroidActivityWrapper.ActivityState;

public class AppEntry extends Activity {

    private final AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapper.setActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        wrapper.stateChanged(this, ActivityState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        wrapper.stateChanged(this, ActivityState.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        wrapper.stateChanged(this, ActivityState.PAUSED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        wrapper.stateChanged(this, ActivityState.STOPPED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wrapper.stateChanged(this, ActivityState.DESTROYED);
    }
}
