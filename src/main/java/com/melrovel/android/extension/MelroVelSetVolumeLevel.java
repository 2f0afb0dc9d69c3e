/*
 * Sets the music stream volume from a fraction given by ActionScript, scaling it by that stream's
 * maximum level and showing the system volume UI.
 */
package com.melrovel.android.extension;

import android.content.Context;
import android.media.AudioManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class MelroVelSetVolumeLevel implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		FREObject param = args[0];
		
		try {
			double volume = param.getAsDouble();
	
			AudioManager audioManager = (AudioManager) context.getActivity().getSystemService(Context.AUDIO_SERVICE);
			int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// The cast truncates toward zero: with a maximum of 15 and a volume of 0.5, 7.5
			// becomes level 7.
			int audioManagerVolume = (int)(streamMaxVolume * volume);
			
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManagerVolume, AudioManager.FLAG_SHOW_UI);
				
		} 
		catch (Exception e) {
			e.printStackTrace();
		}	
		return null;
	}
}
