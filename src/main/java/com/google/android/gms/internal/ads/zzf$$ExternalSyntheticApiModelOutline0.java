/*
 * Writes the given display-cutout mode onto window layout parameters.
 */
package com.google.android.gms.internal.ads;

import android.view.WindowManager;

public final
/* synthetic */ class zzf$$ExternalSyntheticApiModelOutline0 {
    public static void m(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        // This field exists only from Android API 28, so callers must check the version first.
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
