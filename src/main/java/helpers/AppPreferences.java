/*
 * A thin typed wrapper over one private SharedPreferences file, opened from the application
 * context. Reads return the caller's default when the key is absent. Each write opens its own
 * editor and commits with apply, so later reads see the value at once while it reaches disk in the
 * background. get and getInstance build a fresh wrapper on every call, and subclasses reuse the
 * protected preferences field.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrevio.abkotlin.Utils.PrefsKeys;
import com.zenrevio.enums.Locales;

/**
 * The app's key-value store: one preferences file (PrefsKeys.PREF_NAME) read and written by key.
 * SharedPrefsHelper and Prefs work on the same file, so a value saved through one is read through
 * the others.
 */
public class AppPreferences {

    protected final SharedPreferences preferences;

    /**
     * Protected so SharedPrefsHelper can extend it. The application context is used, so the
     * wrapper holds no Activity.
     */
    protected AppPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PrefsKeys.PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppPreferences getInstance(Context context) {
        // The platform keeps one SharedPreferences per file, so each wrapper sees the same values.
        return new AppPreferences(context);
    }

    public static AppPreferences get(Context context) {
        return getInstance(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Stores the value under the type it has: Integer, Long, Float and Boolean as themselves,
     * anything else as its text; null removes the key.
     */
    public void put(String key, Object value) {
        // One editor per call, so the key is removed or set and then applied as a single change.
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // String.valueOf also covers Strings themselves and uses toString for any other
            // object.
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public void putValue(String key, Object value) {
        // putValue is the same call as put under another name.
        put(key, value);
    }

    /**
     * The app language saved under "LOCALE" ("HINDI" or "ENGLISH"); English until one is chosen.
     */
    public Locales getLocale() {
        // Any stored value other than exactly HINDI's enum name reads as ENGLISH, including a
        // lowercase or unknown value.
        String locale = preferences.getString("LOCALE", Locales.ENGLISH.name());
        return Locales.HINDI.name().equals(locale) ? Locales.HINDI : Locales.ENGLISH;
    }
}
