/*
 * Bound service whose binder answers any transaction by echoing the first int of the request and
 * then writing the OpenUDID string stored in private shared preferences, or null when none is
 * stored.
 */
package com.melrovel.android.extension;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

public class OpenUDIDService extends Service
{
    @Override public IBinder onBind( final Intent intent )
    {
        return new Binder()
        {
            @Override public boolean onTransact( final int code, final Parcel data,
            final Parcel reply, final int flags ) {
            	
            	// Preferences are reread on every transaction, so each reply carries the currently
            	// stored value whatever the transaction code.
            	SharedPreferences sharedPreferences =  getSharedPreferences(OpenUDIDManager.PREFS_NAME, Context.MODE_PRIVATE);
                reply.writeInt( data.readInt() );
                reply.writeString( sharedPreferences.getString(OpenUDIDManager.PREF_KEY, null ) );
                
                return true;
            }
        };
    }
}
