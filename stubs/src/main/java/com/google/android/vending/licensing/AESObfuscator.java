// Stand-in for the Google Play licensing client (com.google.android.vending.licensing) and the licence
// server behind it: neither can be had here.
package com.google.android.vending.licensing;

/** Would obfuscate the policy's stored answers; this stand-in stores none. */
public class AESObfuscator {
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
