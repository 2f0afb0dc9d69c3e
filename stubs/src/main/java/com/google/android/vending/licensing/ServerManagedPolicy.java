// Stand-in for the Google Play licensing client (com.google.android.vending.licensing) and the licence
// server behind it: neither can be had here.
package com.google.android.vending.licensing;

import android.content.Context;

/** Would follow the server's own rules; this stand-in keeps no answer. */
public class ServerManagedPolicy implements Policy {
    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }
}
