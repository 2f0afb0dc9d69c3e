package com.melrovel.android.extension.audio;

import android.media.MediaPlayer;

import com.adobe.fre.FREContext;

/**
 * The Class CustomMediaPlayer element controls the playback of audio/video files and streams. 
 * Implements the OnCompletionListener interface in order to handle playback repeats correctly.
 */
class CustomMediaPlayer extends MediaPlayer implements MediaPlayer.OnCompletionListener {
	
	/** The copy of the FREContext. */
	private FREContext freContext;
	
	/** The number of loops. */
	private int numberOfLoops;
	
	/** The current repeat count. */
	private int repeatCount;
	
	/** The ID of the sound. */
	private int id;

	/**
	 * Instantiates a new custom media player.
	 * @param freContext the FREContext object is stored locally for later callback dispatching
	 */
	CustomMediaPlayer(FREContext freContext) {
		this.freContext = freContext;
		// Every finished pass goes through onCompletion, which implements the loop count.
		this.setOnCompletionListener(this);
	}

	/**
	 * Sets the number of loops.
	 * @param numberOfLoops the new number of loops
	 */
	void setNumberOfLoops(int numberOfLoops) {
		this.numberOfLoops = numberOfLoops;
	}

	/**
	 * Sets the ID of the sound.
	 * @param id the ID of the sound
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Setup the repeat count.
	 * @throws IllegalStateException MediaPlayer in wrong state
	 * @see android.media.MediaPlayer#start()
	 */
	@Override
	public void start() throws IllegalStateException {
		// Each explicit start resets the pass counter. Restarts from onCompletion call
		// super.start() so the count keeps running.
		repeatCount = 0;
		super.start();
	}

	/**
	 * @see android.media.MediaPlayer$OnCompletionListener#onCompletion(android.media.MediaPlayer)
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		// A negative loop count never ends. With numberOfLoops 2, completions at repeatCount 0 and
		// 1 restart and the one at 2 fires the event, so the sound plays three times.
		if (numberOfLoops >= 0 && repeatCount>=numberOfLoops) {
			// A sound already removed from the holder sends no ended event.
			if(AudioPlayersHolder.contains(id)) {
				String eventData = Integer.toString(id);
				freContext.dispatchStatusEventAsync("onSoundEndedCallback", eventData);
			}
		} else {
			super.start();			
		}
		repeatCount++;
	}
}
