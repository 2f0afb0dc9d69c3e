// Stand-in for the Adobe AIR runtime's native-extension API (com.adobe.fre): not served by any registry.
package com.adobe.fre;

/** One function that ActionScript calls by name through its context. */
public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
