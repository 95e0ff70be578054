package com.zenrevio.abkotlin.Utils;

import android.content.Context;

import helpers.AppPreferences;

/**
 * AppPreferences as the Kotlin-side code reaches it: Prefs.with(context); same preferences file.
 */
public class Prefs extends AppPreferences {

    private static Prefs instance;

    private Prefs(Context context) {
        super(context);
    }

    public static synchronized Prefs with(Context context) {
        if (instance == null) {
            instance = new Prefs(context);
        }
        return instance;
    }

    public void save(String key, String value) {
        putString(key, value);
    }
}
