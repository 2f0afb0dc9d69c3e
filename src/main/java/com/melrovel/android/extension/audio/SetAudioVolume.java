package com.melrovel.android.extension.audio;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Setup the new volume for the specified sound. The same volume is applied to both channels.
 */
public class SetAudioVolume implements FREFunction {

	/* (non-Javadoc)
	 * @see com.adobe.fre.FREFunction#call(com.adobe.fre.FREContext,
	 * com.adobe.fre.FREObject[])
	 */
	@Override
	public FREObject call(FREContext freContext, FREObject[] argv) {
		try {
			int soundId	= argv[0].getAsInt();
			float volume= (float) argv[1].getAsDouble();

			// Get the player
			CustomMediaPlayer player = AudioPlayersHolder.getPlayer(soundId);
			if(player != null) {
				// The same value goes to both channels. An unknown ID is ignored without any
				// error.
				player.setVolume(volume, volume);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
}
