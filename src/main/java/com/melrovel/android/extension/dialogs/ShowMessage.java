/*
 * Shows a native alert dialog built from runtime arguments and reports the user's choice back as a
 * status event. parseArguments reads up to six strings into a ShowMessageData, and showDialog adds
 * the title, the message and each button only when its text is non-empty. Every button and the
 * cancel path dispatch an event whose code is the caller's key and whose level names the button,
 * so the runtime can match answers to requests by key.
 */
package com.melrovel.android.extension.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.melrovel.android.extension.R;

public class ShowMessage implements FREFunction {

	/**
	 * Written on each call and read by the listeners only when they fire, so if this object serves
	 * several calls, an older open dialog reports through the newest context.
	 */
	private FREContext freContext;
	private static final String POSITIVE_CALLBACK = "buttonPressedPositive";
	private static final String NEGATIVE_CALLBACK = "buttonPressedNegative";
	private static final String NEUTRAL_CALLBACK = "buttonPressedNeutral";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		freContext = context;
		ShowMessageData data = parseArguments(args);
		showDialog(freContext.getActivity(), data);

		return null;
	}

	private void showDialog(Context context, ShowMessageData data) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CommonNewAlertDialogStyle);

		if ((data.title != null) && (data.title.length() > 0))
			builder.setTitle(data.title);

		if ((data.message != null) && (data.message.length() > 0))
			builder.setMessage(data.message);
		
		if((data.negativeButtonTitle != null) && (data.negativeButtonTitle.length() > 0)) {
			builder.setNegativeButton(data.negativeButtonTitle, makeClickCallback(data.key, NEGATIVE_CALLBACK));
			// Only a dialog that has a negative button is marked cancelable here, letting the back
			// key reach the cancel listener below.
			builder.setCancelable(true);
		}
		
		if((data.positiveButtonTitle != null) && (data.positiveButtonTitle.length() > 0)) {
			builder.setPositiveButton(data.positiveButtonTitle, makeClickCallback(data.key, POSITIVE_CALLBACK));
		}

		if((data.neutralButtonTitle != null) && (data.neutralButtonTitle.length() > 0)) {
			builder.setNeutralButton(data.neutralButtonTitle, makeClickCallback(data.key, NEUTRAL_CALLBACK));
		}
		
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				// A cancel is reported with the same level the negative button sends, so the
				// runtime cannot tell the two apart.
				freContext.dispatchStatusEventAsync(data.key, NEGATIVE_CALLBACK);
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	private DialogInterface.OnClickListener makeClickCallback(final String key, final String callbackType) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Dismiss rather than cancel, so the cancel listener does not also report a negative press
				dialog.dismiss();
				freContext.dispatchStatusEventAsync(key, callbackType);
			}
		};
	}

	private ShowMessageData parseArguments(FREObject[] args) {
		ShowMessageData data = new ShowMessageData();

		try {
			data.key = args[0].getAsString();
			
			data.title = args[1].getAsString();
			data.message = args[2].getAsString();
			
			data.negativeButtonTitle	= args[3].getAsString();
			data.positiveButtonTitle	= args[4].getAsString();
			// The neutral title is optional: with five arguments it stays null and no neutral
			// button is added.
			if (args.length > 5)
				data.neutralButtonTitle  = args[5].getAsString();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		
		return data;
	}

	private static class ShowMessageData {
		String key;
		String title;
		String message;
		String positiveButtonTitle;
		String negativeButtonTitle;
		String neutralButtonTitle;
	}
}
