package com.melrovel.android.extension.licensing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.google.android.vending.licensing.ServerManagedPolicy;

public class CheckLicense implements FREFunction {
	private Handler mHandler;

	private  MyLicenseCheckerCallback mLicenseCheckerCallback;
	private  LicenseChecker mChecker;
	private Activity activity;


	// Placeholder salt for the obfuscator; replace with the application's own 20 bytes.
	private static final byte[] SALT = new byte[] { 
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {

			log("CheckLicense");
			activity = context.getActivity();


			String base64EncodedPublicKey = args[0].getAsString();

			// A Handler created this way is bound to the looper of the thread running call, so
			// dialogs posted later run on that thread rather than on the one delivering the
			// result.
			mHandler = new Handler();


			String deviceId = Settings.Secure.getString(context.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

			// Construct the LicenseCheckerCallback. The library calls this when done.
			mLicenseCheckerCallback = new MyLicenseCheckerCallback();

			// Construct the LicenseChecker with a Policy.
			mChecker = new LicenseChecker(
					context.getActivity(), new ServerManagedPolicy(context.getActivity(),
							new AESObfuscator(SALT, context.getActivity().getPackageName(), deviceId)),
							base64EncodedPublicKey);

			doCheck();
			
			return null;
			
		} catch (Exception ex) {
			ex.printStackTrace();
			// Rethrown unchecked, so the runtime sees the failure instead of a null result.
			throw new RuntimeException(ex);
		}
	}



	private void doCheck() {
		log("doCheck");
		mChecker.checkAccess(mLicenseCheckerCallback);
	}




	private Dialog createDialog(final int reason) {
		log("createDialog");
		// Only DIALOG_CANNOT_CONNECT_ID gets the network message and a Retry button; any other
		// value gets the purchase message and a button that opens the store page and finishes the
		// activity.
		final boolean retry = reason == DIALOG_CANNOT_CONNECT_ID;
		return new AlertDialog.Builder(activity)
		.setCancelable(false)
		.setTitle("Application not licensed")
		.setMessage(retry ?
				"Unable to validate license. Check to see if a network connection is available."
				: "This application is not licensed. Please purchase it from Android Market.")
				.setPositiveButton(retry ? "Retry" : "Buy app", new DialogInterface.OnClickListener() {
					boolean mRetry = retry;
					public void onClick(DialogInterface dialog, int which) {
						if ( mRetry ) {
							// Retrying reuses the same checker and callback, so a second refusal
							// posts another dialog.
							doCheck();
						} else {
							Intent marketIntent =
									new Intent(Intent.ACTION_VIEW,
											Uri.parse("http://market.android.com/details?id=" +
													activity.getPackageName()));
							activity.startActivity(marketIntent);
							activity.finish();
						}
					}

				})
				.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				})
				.create();
	}



	private void displayResult(final String result) {
		log("!!!!Result is " +result);
	}

	private void displayDialog(final boolean showRetry) {
		log("displayDialog");
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				showDialog(showRetry ? DIALOG_CANNOT_CONNECT_ID : DIALOG_UNLICENSED_ID);
			}

			private void showDialog(int unlicensedId) {
				log("showDialog");
				Dialog dialog = createDialog(unlicensedId);
				dialog.show();
			}			
		});

	}


	private static final int DIALOG_CANNOT_CONNECT_ID = 1;
	private static final int DIALOG_UNLICENSED_ID = 0;



	private class MyLicenseCheckerCallback implements LicenseCheckerCallback {
		public void allow(int reason) {
			log("allow is " + reason);
			// Each callback method returns early on a finishing activity, so no dialog is attached
			// to an activity that is going away.
			if (activity.isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}
			// Should allow user access.
			displayResult("Allow the user access");
		}

		public void dontAllow(int reason) {
			log("dontAllow is " + reason);

			if (activity.isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}
			displayResult("Don't allow the user access");
			// Policy.RETRY marks a result the server could not settle, so it selects the retry
			// dialog; every other refusal selects the purchase dialog.
			displayDialog(reason == Policy.RETRY);
		}

		public void applicationError(int errorCode) {
			log("applicationError is " + errorCode);
			if (activity.isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}
			// The license checker library was set up or called incorrectly.
			String result = "Application error: " + errorCode;
			// Errors are only logged; no dialog is shown and nothing blocks the user here.
			displayResult(result);
		}
	}


	private void log(String string) {
		Log.d("KIDS!","[KIDS!] " + string);
	}


}
