/*
 * Extends AppPreferences with save* aliases for the typed puts, Gson storage of arbitrary objects
 * and a first-launch flag, all on the same preferences file. Objects round-trip through putObject
 * and getObject as JSON strings, so their stored form follows Gson's field mapping of the class.
 */
package helpers;

import android.content.Context;

import com.google.gson.Gson;
import com.zenrevio.abkotlin.Utils.PrefsKeys;

/**
 * AppPreferences with typed save methods, Gson-stored objects and the first-launch flag; same
 * preferences file.
 */
public class SharedPrefsHelper extends AppPreferences {

    /**
     * One Gson per wrapper, and each getInstance call builds a new wrapper.
     */
    private final Gson gson = new Gson();

    private SharedPrefsHelper(Context context) {
        super(context);
    }

    public static synchronized SharedPrefsHelper getInstance(Context context) {
        // The platform keeps one SharedPreferences per file, so each wrapper sees the same values.
        return new SharedPrefsHelper(context);
    }

    public static SharedPrefsHelper getPreferences(Context context) {
        return getInstance(context);
    }

    public void saveString(String key, String value) {
        putString(key, value);
    }

    public void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void saveInt(String key, int value) {
        putInt(key, value);
    }

    public void saveLong(String key, long value) {
        putLong(key, value);
    }

    /**
     * Kept as the raw bits of the double in a long, so no precision is lost.
     */
    public void saveDouble(String key, double value) {
        // Read it back with Double.longBitsToDouble(getLong(key, ...)), because getLong alone
        // returns the bit pattern. For example, 1.0 is stored as 4607182418800017408.
        putLong(key, Double.doubleToRawLongBits(value));
    }

    public void putObject(String key, Object value) {
        putString(key, gson.toJson(value));
    }

    /**
     * The object saved by putObject, or null when nothing is saved under the key.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = getString(key, null);
        // A missing key gives null. A stored string that is not valid JSON for the type makes Gson
        // throw.
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, type);
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install reports a first launch until
        // setFirstTimeLaunch(false) is called.
        return getBoolean(PrefsKeys.IS_FIRST_TIME_LAUNCH, true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        putBoolean(PrefsKeys.IS_FIRST_TIME_LAUNCH, isFirstTime);
    }
}
