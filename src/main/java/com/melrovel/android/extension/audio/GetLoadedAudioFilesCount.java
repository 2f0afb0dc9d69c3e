package com.melrovel.android.extension.audio;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/**
 * Returns the number of loaded audio files.
 */

public class GetLoadedAudioFilesCount implements FREFunction {

	/**
	 * @return Return the number of audio files as a FREObject.
	 * @see com.adobe.fre.FREFunction#call(com.adobe.fre.FREContext, com.adobe.fre.FREObject[])
	 */
	@Override
	public FREObject call(FREContext freContext, FREObject[] argv) {

		try {
			// Unlike the other audio functions, a wrong-thread failure escapes here as a
			// RuntimeException instead of returning null.
			return FREObject.newObject(AudioPlayersHolder.getCount());
		} catch (FREWrongThreadException e) {
			throw new RuntimeException(e);
		}
	}
}
