package com.melrovel.android.extension.audio;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Plays back an Audio file.
 * If loop parameter is -1, then the sound will be played infinitely, otherwise specific number of times.
 */
public class PlayAudioFile implements FREFunction {

	/* (non-Javadoc)
	 * @see com.adobe.fre.FREFunction#call(com.adobe.fre.FREContext,
	 * com.adobe.fre.FREObject[])
	 */
	@Override
	public FREObject call(final FREContext freContext, FREObject[] argv) {
		try {
			int soundId 				= argv[0].getAsInt();
			double startMillisec 		= argv[1].getAsDouble();
			// A negative value loops forever. 0 plays once and 2 plays three times, because
			// onCompletion restarts until the count is reached.
			int loops 					= argv[2].getAsInt();
			float volume 				= (float) argv[3].getAsDouble();

			CustomMediaPlayer mPlayer 	= AudioPlayersHolder.getPlayer(soundId);

			if(mPlayer != null) {
				mPlayer.setNumberOfLoops(loops);
				// The fractional part of the offset is dropped, so 1500.9 seeks to 1500 ms.
				mPlayer.seekTo((int)startMillisec);
				mPlayer.setVolume(volume, volume);
				// start() resets the repeat count, so every call begins a fresh loop sequence.
				mPlayer.start();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
}
