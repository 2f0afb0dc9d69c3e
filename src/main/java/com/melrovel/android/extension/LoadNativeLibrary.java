/*
 * Loads the native library named by the first ActionScript argument through System.loadLibrary,
 * logging before and after, and returns null to ActionScript.
 */
package com.melrovel.android.extension;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class LoadNativeLibrary implements FREFunction
{
	private static final String TAG = "KA_ANE";
	
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
    	
    	String libraryName = null;
		// If reading the argument throws, the exception is only printed and libraryName stays
		// null, but the load below still runs.
		try {
			libraryName = args[0].getAsString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Log.d(TAG, String.format("Loading native library with name '%s'", libraryName));
		System.loadLibrary(libraryName);
		Log.d(TAG, String.format("Loading native library with name '%s' is finished", libraryName));
		
        return null;
    }
}
