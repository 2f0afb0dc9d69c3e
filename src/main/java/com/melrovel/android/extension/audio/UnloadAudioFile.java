/*
 * Stops and releases the player for the given sound ID, then drops it from the holder so later
 * lookups by that ID return null.
 */
package com.melrovel.android.extension.audio;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Stops and unloads an Audio file.<br>
 */

public class UnloadAudioFile implements FREFunction {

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
				player.stop();
				player.release();
				// Runs only after stop and release succeed; if either throws, the outer catch logs
				// it and the entry stays registered.
				AudioPlayersHolder.removePlayer(soundId);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
}
