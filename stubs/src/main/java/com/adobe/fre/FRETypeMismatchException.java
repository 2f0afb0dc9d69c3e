// Stand-in for the Adobe AIR runtime's native-extension API (com.adobe.fre): not served by any registry.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {
    public FRETypeMismatchException(String message) {
        super(message);
    }
}
