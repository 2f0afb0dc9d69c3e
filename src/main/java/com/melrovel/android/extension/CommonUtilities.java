package com.melrovel.android.extension;

import android.os.Build;

public class CommonUtilities {

    /**
     * On ChromeOS, whose Android devices are named "..._cheets", the build id carries the ChromeOS
     * version, such as "R80-12739.111.0". Elsewhere it is "".
     */
    public static String getChromeOSVersion() {
        return Build.DEVICE != null && Build.DEVICE.endsWith("_cheets") ? Build.ID : "";
    }
}
