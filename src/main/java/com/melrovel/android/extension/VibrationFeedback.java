/*
 * Vibrates the device for the number of milliseconds passed from ActionScript as an int; any
 * failure is logged under tag KIDS, and the call returns null.
 */
package com.melrovel.android.extension;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

class VibrationFeedback implements FREFunction {

	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {
		try {
			int duration = args[0].getAsInt();
			Vibrator vib = (Vibrator) ctx.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
			vib.vibrate(duration);
		} catch (Exception e) {
			Log.e("KIDS", "Failed to start vibration.", e);
		}
		return null;
	}
}
