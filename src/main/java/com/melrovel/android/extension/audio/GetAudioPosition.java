/*
 * Returns the playback position in milliseconds of the player registered under the sound ID in the
 * first argument. An unknown ID or any failure yields null rather than an exception.
 */
package com.melrovel.android.extension.audio;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/**
 * Gets the audio file playback position as milliseconds.
 */

public class GetAudioPosition implements FREFunction {

	/* (non-Javadoc)
	 * @see com.adobe.fre.FREFunction#call(com.adobe.fre.FREContext,
	 * com.adobe.fre.FREObject[])
	 */
	@Override
	public FREObject call(FREContext freContext, FREObject[] argv) {
		try {
			int soundId = argv[0].getAsInt();
			CustomMediaPlayer player = AudioPlayersHolder.getPlayer(soundId);

			if (player != null) {
				try {
					// A wrong-thread error on the next line is rethrown, then caught by the outer
					// handler, so the caller sees null.
					int currentPosition = player.getCurrentPosition();
					return FREObject.newObject(currentPosition);
				} catch (FREWrongThreadException e) {
					throw new RuntimeException(e);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

}
