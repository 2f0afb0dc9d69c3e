/*
 * Looks up resource ids by name and type in the caller's own package. It also loads a font stored
 * as a raw resource by copying it to a temporary cache file and building a Typeface from that
 * file.
 */
package com.melrovel.android.extension.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResHelpers {

    /**
     * Like the other lookups, returns 0 when no resource of that name and type exists, because
     * getIdentifier reports a miss that way.
     */
    public static int getStringResourceId(Context ctx, String name) {
        return (ctx.getResources().getIdentifier(name, "string", ctx.getPackageName()));
    }

    public static int getId(Context ctx, String name) {
        return (ctx.getResources().getIdentifier(name, "id", ctx.getPackageName()));
    }

    public static int getLayoutId(Context ctx, String name) {
        return (ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName()));
    }

    public static int getDrawable(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
    }

    public static Typeface getFontFromRes(Context ctx, String name) {

        InputStream inputStream = null;
        int id = ctx.getResources().getIdentifier(name, "raw", ctx.getPackageName());

        try {
            // An unknown name gives id 0, which openRawResource rejects with NotFoundException, so
            // a missing font returns null here.
            inputStream = ctx.getResources().openRawResource(id);
        } catch (Resources.NotFoundException e1) {
            Log.e("KA_ANE", "Could not find font in resources!");
            return null;
        }

        // The millisecond timestamp gives each copy its own name, for example cacheDir +
        // "/tmp12345.raw".
        String tempFontPath = ctx.getCacheDir() + "/tmp" + System.currentTimeMillis() + ".raw";

        int size;
        Typeface tf;

        try {

            // We have to read the inputStream before we can use it for a Typeface.
            // We use a temp file for that.
            byte[] buffer = new byte[inputStream.available()];
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tempFontPath));

            while ((size = inputStream.read(buffer)) > 0) {
                bos.write(buffer, 0, size);
            }

            // Closing flushes the buffered bytes to disk; without it createFromFile could read a
            // truncated file.
            bos.close();

            tf = Typeface.createFromFile(tempFontPath);
            new File(tempFontPath).delete();

        } catch (IOException e) {
            Log.e("KA_ANE", "Error reading in font!");
            return null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
                // A failed close changes nothing for the caller, whether the font loaded or not.
            }
        }

        Log.d("KA_ANE", "Successfully loaded font.");

        return tf;
    }
}
