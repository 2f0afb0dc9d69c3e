package com.melrovel.android.extension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The initializer that the extension descriptor names. The runtime creates it, calls initialize,
 * then asks it for the context that holds the functions.
 */
public class MelroVelExtension implements FREExtension {

    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String contextType) {
        return new MelroVelExtensionContext();
    }

    @Override
    public void dispose() {
    }
}
