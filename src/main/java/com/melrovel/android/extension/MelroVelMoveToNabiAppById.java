/*
 * Broadcasts a SHOWAPP action carrying the package name from ActionScript in the extra
 * "the_package_name", for whatever receiver listens for that action, and returns null.
 */
package com.melrovel.android.extension;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class MelroVelMoveToNabiAppById implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		
		FREObject param = args[0];
		try {
			String packageName = param.getAsString();
			
			String showAppAction = "com.fuhu.appzone.SHOWAPP";
			
			
			Intent launcherIntent = new Intent(showAppAction);
			launcherIntent.putExtra("the_package_name", packageName);
			context.getActivity().sendBroadcast(launcherIntent);
			
			

		}  catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
