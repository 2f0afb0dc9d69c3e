// Stand-in for the Google Play licensing client (com.google.android.vending.licensing) and the licence
// server behind it: neither can be had here.
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
