/*
 * Checks whether any installed activity can open the URL passed from ActionScript by asking the
 * package manager which activities resolve an ACTION_VIEW intent for it, and returns the answer as
 * a Boolean.
 */
package com.melrovel.android.extension;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import java.util.List;

public class MelroVelIsSchemaPresent implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject param = args[0];
		Boolean result = false;
		
		try {
			String url = param.getAsString();
			
			Intent browserIntent = new Intent(Intent.ACTION_VIEW);
			browserIntent.setData(Uri.parse(url));
			Activity activity = context.getActivity();
			List<?> list = activity.getPackageManager().queryIntentActivities(browserIntent, 0);
			
			// An empty list, for example for a custom scheme no app registers, gives false; any
			// exception above also leaves false.
			result = list.size() > 0;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		FREObject resultObject = null;
		try {
			resultObject = FREObject.newObject(result);
		} catch (FREWrongThreadException ex) {
			ex.printStackTrace();
		}
		return resultObject;
	}
}
