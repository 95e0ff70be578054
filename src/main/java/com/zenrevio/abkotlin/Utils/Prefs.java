/*
 * Subclasses AppPreferences so Kotlin code can get a wrapper per call through with(context) and
 * write one string with save.
 */
package com.zenrevio.abkotlin.Utils;

import android.content.Context;

import helpers.AppPreferences;

/**
 * AppPreferences as the Kotlin-side code reaches it: Prefs.with(context); same preferences file.
 */
public class Prefs extends AppPreferences {


    private Prefs(Context context) {
        super(context);
    }

    public static synchronized Prefs with(Context context) {
        // The platform keeps one SharedPreferences per file, so each wrapper sees the same values.
        return new Prefs(context);
    }

    /**
     * Forwards to the inherited putString, so the key and value go into the same store that
     * AppPreferences reads.
     */
    public void save(String key, String value) {
        putString(key, value);
    }
}
