/*
 * Builds the table through which the runtime reaches the extension's native functions.
 * getFunctions first starts the OpenUDID sync with the AIR activity, then puts one new instance of
 * each function class into a map keyed by that class's simple name, so the caller must use exactly
 * that name. CheckPermission and RequestPermission are built with one shared permission string.
 * dispose does nothing.
 */
package com.melrovel.android.extension;

import android.Manifest;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.melrovel.android.extension.audio.GetAudioLength;
import com.melrovel.android.extension.audio.GetAudioPosition;
import com.melrovel.android.extension.audio.GetLoadedAudioFilesCount;
import com.melrovel.android.extension.audio.PlayAudioFile;
import com.melrovel.android.extension.audio.PrepareAudioFile;
import com.melrovel.android.extension.audio.SetAudioVolume;
import com.melrovel.android.extension.audio.UnloadAudioFile;
import com.melrovel.android.extension.dialogs.ShowMessage;
import com.melrovel.android.extension.licensing.CheckLicense;
import com.melrovel.android.extension.premissions.CheckPermission;
import com.melrovel.android.extension.premissions.RequestPermission;
import com.melrovel.android.extension.utils.GetAndroidSdkInt;
import com.melrovel.android.extension.utils.GetChromeOSVersion;
import com.melrovel.android.extension.utils.OnDestroyAIRActivityListener;
import com.melrovel.android.extension.youtube.KidsYouTubePlayVideo;
import com.melrovel.android.extension.youtube.KidsYouTubePlayerSetApiKey;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each function's name, its class's simple name, to an instance, and starts the OpenUDID
 * sync once the AIR activity is known.
 */
public class MelroVelExtensionContext extends FREContext {

    @Override
    public Map<String, FREFunction> getFunctions() {
        // sync clears the initialized flag, returns at once if an id is already stored, and
        // otherwise starts asking other apps' OpenUDID services. Each call to getFunctions
        // therefore starts a fresh sync.
        OpenUDIDManager.sync(getActivity());

        // Both permission functions get this one value, so a request and a later check always
        // concern write access to external storage.
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Order here matters only if two instances share a class: they would share a key, and the
        // later one in the array would replace the earlier.
        FREFunction[] functions = {
            new LoadNativeLibrary(), new MelroVelIsHasFocus(), new MelroVelIsOpenUDIDInitialized(),
            new MelroVelIsSchemaPresent(), new MelroVelMoveToNabiAppById(), new MelroVelSetVolumeLevel(),
            new MelroVelUnlockScreen(), new VibrationFeedback(),
            new GetAudioLength(), new GetAudioPosition(), new GetLoadedAudioFilesCount(), new PlayAudioFile(),
            new PrepareAudioFile(), new SetAudioVolume(), new UnloadAudioFile(),
            new ShowMessage(), new CheckLicense(),
            new CheckPermission(permission), new RequestPermission(permission),
            new GetAndroidSdkInt(), new GetChromeOSVersion(), new OnDestroyAIRActivityListener(),
            new KidsYouTubePlayVideo(), new KidsYouTubePlayerSetApiKey(),
        };
        Map<String, FREFunction> map = new HashMap<>();
        for (FREFunction function : functions) {
            // The key drops the package, so renaming a function class changes the name callers
            // must use. Two classes with one simple name in different packages would share a key.
            map.put(function.getClass().getSimpleName(), function);
        }
        // Each call returns a new map filled with new function instances.
        return map;
    }

    /**
     * Empty, because the context keeps no fields of its own to release.
     */
    @Override
    public void dispose() {
    }
}
