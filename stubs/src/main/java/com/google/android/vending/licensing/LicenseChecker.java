// Stand-in for the Google Play licensing client (com.google.android.vending.licensing) and the licence
// server behind it: neither can be had here.
package com.google.android.vending.licensing;

import android.content.Context;

/** The stand-in licence server always refuses: nothing passes this check. */
public class LicenseChecker {
    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
    }

    public void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(Policy.NOT_LICENSED);
    }
}
