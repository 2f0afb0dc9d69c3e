// Stand-in for the Adobe AIR runtime's native-extension API (com.adobe.fre): not served by any registry.
package com.adobe.fre;

/** The class a descriptor names as initializer; the runtime creates it and asks it for contexts. */
public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
