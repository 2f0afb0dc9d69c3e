package com.melrovel.android.extension.audio;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import java.io.FileInputStream;

/**
 * Prepares an audio file for playback.
 */

public class PrepareAudioFile implements FREFunction {

	/* (non-Javadoc)
	 * @see com.adobe.fre.FREFunction#call(com.adobe.fre.FREContext,
	 * com.adobe.fre.FREObject[])
	 */
	@Override
	public FREObject call(FREContext freContext, FREObject[] argv) {
		try {
			String filePath = argv[0].getAsString();
			FileInputStream fis = new FileInputStream(filePath);

			CustomMediaPlayer mplayer = new CustomMediaPlayer(freContext);
			try {
				mplayer.setDataSource(fis.getFD());
				// Preparation is synchronous. The player is stored only after it succeeds, so a
				// failed file is released, adds nothing to the holder and returns null.
				mplayer.prepare();
			} catch (Exception ex) {
				mplayer.release();
				throw ex;
			} finally {
				fis.close();
			}

			// This ID is the argv[0] that every other audio function expects.
			int soundId = AudioPlayersHolder.storePlayer(mplayer);

			try {
				return FREObject.newObject(soundId);
			} catch (FREWrongThreadException e) {
				throw new RuntimeException(e);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
}
