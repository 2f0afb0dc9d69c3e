/*
 * Calls by name, through AirHost as the runtime would, each extension function that answers at
 * once, and also checks a few helpers outside the context: AppUtils, ResHelpers and the
 * layout-params call. Each test gets a fresh AirHost, which starts the AIR activity and loads the
 * initializer named in the descriptor, so every call runs against a live activity. Effects are
 * read back from Robolectric's shadows of the package manager, application, audio, vibrator, build
 * and process.
 */
package com.melrovel.android.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzf$$ExternalSyntheticApiModelOutline0;
import com.melrovel.android.extension.utils.ResHelpers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;
import java.util.HashSet;

import mobi.ka.gp.behavioral.stat.ane.AppUtils;
import mobi.ka.lntiktaktoe.gp.AIRAppEntry;

/** The extension's start and the jobs that answer at once, each called by name as the runtime calls it. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {

    private AirHost host;

    @Before
    public void start() throws Exception {
        host = new AirHost();
    }

    @Test
    public void descriptorInitializerGivesEveryFunctionByName() {
        // This set must equal the array in MelroVelExtensionContext exactly. Because keys are
        // simple class names, adding or renaming a function class without updating this list fails
        // here.
        assertEquals(new HashSet<>(Arrays.asList("LoadNativeLibrary", "MelroVelIsHasFocus",
            "MelroVelIsOpenUDIDInitialized", "MelroVelIsSchemaPresent", "MelroVelMoveToNabiAppById",
            "MelroVelSetVolumeLevel", "MelroVelUnlockScreen", "VibrationFeedback", "GetAudioLength",
            "GetAudioPosition", "GetLoadedAudioFilesCount", "PlayAudioFile", "PrepareAudioFile", "SetAudioVolume",
            "UnloadAudioFile", "ShowMessage", "CheckLicense", "CheckPermission", "RequestPermission",
            "GetAndroidSdkInt", "GetChromeOSVersion", "OnDestroyAIRActivityListener", "KidsYouTubePlayVideo",
            "KidsYouTubePlayerSetApiKey")), host.functions.keySet());
    }

    @Test
    public void launcherStartsAirAppEntry() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package's manifest, so this fails if another activity
        // becomes the launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AIRAppEntry.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void loadNativeLibraryLoadsAndThrowsForAMissingOne() throws Exception {
        // jsound is expected to load in the test JVM. A library that can't be found surfaces from
        // call as UnsatisfiedLinkError rather than as a result.
        host.call("LoadNativeLibrary", "jsound");
        assertThrows(UnsatisfiedLinkError.class, () -> host.call("LoadNativeLibrary", "no_such_library_here"));
    }

    @Test
    public void hasFocusFollowsTheWindow() throws Exception {
        // Focus is switched both ways, so a value fixed when the host started would fail one of
        // the two asserts.
        host.controller.windowFocusChanged(true);
        assertTrue(host.call("MelroVelIsHasFocus").getAsBool());
        host.controller.windowFocusChanged(false);
        assertFalse(host.call("MelroVelIsHasFocus").getAsBool());
    }

    @Test
    public void schemaIsPresentOnlyWhenAnActivityViewsIt() throws Exception {
        // The same URI first reads false. It reads true only after a viewer activity is registered
        // and given an ACTION_VIEW filter for the kidsapp scheme.
        assertFalse(host.call("MelroVelIsSchemaPresent", "kidsapp://open").getAsBool());
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("kidsapp");
        ComponentName viewer = new ComponentName("org.example.kids", "org.example.kids.Main");
        shadowOf(host.activity.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(host.activity.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        assertTrue(host.call("MelroVelIsSchemaPresent", "kidsapp://open").getAsBool());
    }

    @Test
    public void moveToNabiAppSendsTheShowAppBroadcast() throws Exception {
        host.call("MelroVelMoveToNabiAppById", "org.example.kids");
        // get(0) takes the first broadcast the application recorded, so this relies on the
        // function's broadcast being the first one sent in the test.
        Intent sent = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.fuhu.appzone.SHOWAPP", sent.getAction());
        assertEquals("org.example.kids", sent.getStringExtra("the_package_name"));
    }

    @Test
    public void volumeLevelIsAFractionOfTheMusicMaximum() throws Exception {
        AudioManager audio = (AudioManager) host.activity.getSystemService(Context.AUDIO_SERVICE);
        host.call("MelroVelSetVolumeLevel", 0.5);
        // The argument is a fraction of the music stream's maximum. For example, a maximum of 15
        // gives 15 / 2 = 7 under integer division.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void unlockAndScreenOffBecomeEvents() throws Exception {
        // The receiver exists only after this call. The broadcasts are sent afterwards, and idle
        // delivers them, each reaching the runtime as onActionScreenCallback with the action as
        // its level.
        host.call("MelroVelUnlockScreen");
        host.activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        host.activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        AirHost.idle();
        assertEquals(Arrays.asList("onActionScreenCallback " + Intent.ACTION_USER_PRESENT,
            "onActionScreenCallback " + Intent.ACTION_SCREEN_OFF), host.events);
    }

    @Test
    public void vibrationRunsForTheGivenMilliseconds() throws Exception {
        host.call("VibrationFeedback", 300);
        // The argument is the vibration length in milliseconds, read back from the shadow
        // vibrator.
        assertEquals(300, shadowOf((Vibrator) host.activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void permissionIsCheckedAndRequested() throws Exception {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Neither function takes an argument, because both use the permission fixed in the
        // context. Granting it on the application makes the next check true.
        assertFalse(host.call("CheckPermission").getAsBool());
        host.call("RequestPermission");
        assertEquals(permission, shadowOf(host.activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permission);
        assertTrue(host.call("CheckPermission").getAsBool());
    }

    @Test
    public void sdkIntAndChromeOsVersion() throws Exception {
        // The expected value follows the SDK level this test runs at.
        assertEquals(35, host.call("GetAndroidSdkInt").getAsInt());
        // A build id alone gives "": getChromeOSVersion returns the id only once the device name
        // ends with _cheets.
        ShadowBuild.setId("R80-12739.111.0");
        assertEquals("", host.call("GetChromeOSVersion").getAsString());
        ShadowBuild.setDevice("eve_cheets");
        assertEquals("R80-12739.111.0", host.call("GetChromeOSVersion").getAsString());
    }

    @Test
    public void destroyedAirActivityKillsTheAppOnlyOnChromeOs() throws Exception {
        // The listener is registered before destroy. Without the device-management feature, the
        // process must survive.
        host.call("OnDestroyAIRActivityListener");
        host.controller.destroy();
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

        // A second host is needed because the first activity is already destroyed. The feature is
        // set before destroy, and then the process is expected to be killed.
        AirHost chromeOs = new AirHost();
        chromeOs.call("OnDestroyAIRActivityListener");
        shadowOf(chromeOs.activity.getPackageManager()).setSystemFeature("org.chromium.arc.device_management", true);
        chromeOs.controller.destroy();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void appUtilsGivesTheAirDataPathElseWritablePath() throws Exception {
        // While the activity lives, the path is its files directory plus a slash. After
        // WritablePath is set and the activity is destroyed, WritablePath with a trailing slash is
        // given instead.
        assertEquals(host.activity.getFilesDir().getAbsolutePath() + "/", AppUtils.getExternalCacheDir());
        AppUtils.WritablePath = "/sdcard/air";
        host.controller.destroy();
        assertEquals("/sdcard/air/", AppUtils.getExternalCacheDir());
    }

    @Test
    public void proxyDetailsAreEmptyWithoutAProxy() {
        // Without http.proxyHost the details are "". With a host and port set they join as
        // host:port. The finally block clears both, so later tests in the same JVM see no proxy.
        assertEquals("", AppUtils.getProxyDetails());
        System.setProperty("http.proxyHost", "proxy.local");
        System.setProperty("http.proxyPort", "3128");
        try {
            assertEquals("proxy.local:3128", AppUtils.getProxyDetails());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void resHelpersFindResourcesByNameAndZeroOrNullElse() {
        // Lookup is by resource name: a known string gives its R id, an unknown layout gives 0,
        // and an unknown font gives null instead of throwing.
        assertEquals(mobi.ka.lntiktaktoe.gp.R.string.app_name, ResHelpers.getStringResourceId(host.activity, "app_name"));
        assertEquals(0, ResHelpers.getLayoutId(host.activity, "no_such_layout"));
        assertNotNull(ResHelpers.getFontFromRes(host.activity, "ka_ane_font"));
        assertNull(ResHelpers.getFontFromRes(host.activity, "no_such_font"));
    }

    @Test
    public void cutoutModeIsSetOnTheLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        zzf$$ExternalSyntheticApiModelOutline0.m(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode);
    }
}
