import android.app.AlertDialog;
import android.content.Intent;

import com.adobe.fre.FREObject;
import com.melrovel.android.extension.AirHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.TreeSet;

/**
 * The example: the AIR runtime's part under Robolectric. It starts AIRAppEntry, creates the
 * extension named in src/main/extension.xml, calls a few functions by name and prints what each
 * gives back and every status event. Run it with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        AirHost host = new AirHost();
        host.context.setStatusEventListener((code, level) -> System.out.println("  event: " + code + " " + level));
        System.out.println("functions: " + new TreeSet<>(host.functions.keySet()));
        show(host, "GetAndroidSdkInt");
        show(host, "GetChromeOSVersion");
        show(host, "MelroVelIsOpenUDIDInitialized");
        show(host, "MelroVelIsSchemaPresent", "https://example.org/");
        show(host, "MelroVelUnlockScreen");
        host.activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        AirHost.idle();
        show(host, "ShowMessage", "greeting", "Hello", "Play a game?", "No", "Yes");
        System.out.println("(pressing Yes)");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AirHost.idle();
    }

    private static void show(AirHost host, String name, Object... args) throws Exception {
        System.out.println(name + Arrays.toString(args) + ":");
        FREObject result = host.call(name, args);
        System.out.println("  -> " + result);
    }
}
