// Stand-in for the Google Play licensing client (com.google.android.vending.licensing) and the licence
// server behind it: neither can be had here.
package com.google.android.vending.licensing;

/** Decides access from the server's answers; the reasons it hands to the callback. */
public interface Policy {
    int NOT_LICENSED = 1;
    int RETRY = 2;
}
