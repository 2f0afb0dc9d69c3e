/*
 * Looks up the player registered under the sound ID in the first argument and returns its duration
 * in milliseconds, or null when the ID is unknown or any step fails.
 */
package com.melrovel.android.extension.audio;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/**
 * Gets the audio file playback length as milliseconds.
 */

public class GetAudioLength implements FREFunction {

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
					// The wrapped wrong-thread error thrown below is caught by the outer handler,
					// so that failure also ends in a null result.
					return FREObject.newObject(player.getDuration());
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
