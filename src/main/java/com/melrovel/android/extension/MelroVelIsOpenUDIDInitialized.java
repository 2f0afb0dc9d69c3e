/*
 * Returns to ActionScript, as a Boolean FREObject, what OpenUDIDManager.isInitialized reports,
 * answering false when that check throws.
 */
package com.melrovel.android.extension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class MelroVelIsOpenUDIDInitialized implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		boolean result = false;

		try {
			result = OpenUDIDManager.isInitialized();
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
