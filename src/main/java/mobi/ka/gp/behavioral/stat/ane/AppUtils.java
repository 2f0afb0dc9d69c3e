/*
 * Builds path and proxy strings for the native side. getExternalCacheDir uses the AIR app data
 * path and falls back to WritablePath, so that field must be set first or the result begins with
 * "null". getProxyDetails reads the standard JVM proxy properties.
 */
package mobi.ka.gp.behavioral.stat.ane;

import android.util.Log;

import com.adobe.air.ApplicationFileManager;

import java.io.File;

public class AppUtils {
    public static String getExternalCacheDir() {
        Log.d("BehavioralStat_jVM", "getExternalCacheDir called");

        String path = ApplicationFileManager.getAndroidAppDataPath();
        Log.d("BehavioralStat_jVM", String.format("getAndroidAppDataPath() is %s", path));
        if (path == null) {
            path = WritablePath;
            Log.d("BehavioralStat_jVM", String.format("WritablePath is %s", path));
        }

        // The result always ends in the separator: "/data/x" becomes "/data/x/".
        return path + File.separator;
    }

    public static String getProxyDetails() {
        Log.d("BehavioralStat_jVM", "getProxyDetails called");

        String proxyAddress = "";
        try {
            // With host "proxy" and port "8080" the result is "proxy:8080". If no port is set, it
            // is "proxy:null".
            proxyAddress = System.getProperty("http.proxyHost", "");

            // With no proxy host set, the result stays the empty string.
            if (!proxyAddress.isEmpty())
                proxyAddress += ":" + System.getProperty("http.proxyPort");
        }
        catch(Exception ex) {
            // On failure, whatever value proxyAddress held is still returned.
            Log.e("BehavioralStat_jVM", String.format("getProxyDetails exception error %s", ex.getMessage()));
        }
        Log.d("BehavioralStat_jVM", String.format("getProxyDetails proxyAddress is %s", proxyAddress));

        return proxyAddress;
    }

    /**
     * This is the fallback directory, read only when the AIR path is null.
     */
    public static String WritablePath;
}
