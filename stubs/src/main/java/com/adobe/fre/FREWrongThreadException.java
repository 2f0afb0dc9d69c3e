// Stand-in for the Adobe AIR runtime's native-extension API (com.adobe.fre): not served by any registry.
package com.adobe.fre;

/** Declared by the getters so that the extension's catch blocks compile; this stand-in never throws it. */
public class FREWrongThreadException extends Exception {
}
