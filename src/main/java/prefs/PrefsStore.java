/*
 * getInstance keeps only the application context, and only the first call's context is ever used.
 * Every static call goes through instance.preferences, so it throws NullPointerException if
 * getInstance or init has not run yet. put uses apply(), so a stored value can be read at once
 * while the disk write finishes later.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's credentials in their own preferences file. Set up once with
 * getInstance(application).init(); after that the static calls read and write it. A value is
 * handed out as a char array (getChars), empty when nothing is stored under the key.
 */
public class PrefsStore {

    private static final String FILE_NAME = "prefs_store";

    private static PrefsStore instance;
    private final Context context;
    private SharedPreferences preferences;

    private PrefsStore(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized, so two threads cannot each create an instance.
     */
    public static synchronized PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public void init() {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean contains(String key) {
        return instance.preferences.contains(key);
    }

    public static void put(String key, String value) {
        instance.preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns a char[] typed as Object, so callers must cast it to char[].
     */
    public static Object getChars(String key) {
        String value = instance.preferences.getString(key, "");
        return value.toCharArray();
    }
}
