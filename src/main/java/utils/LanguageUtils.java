/*
 * Reads the chosen locale from AppPreferences through the application context held by FacebookSdk,
 * so any locale other than HINDI, including none stored, yields "en".
 */
package utils;

import com.facebook.FacebookSdk;
import com.zenrevio.enums.Locales;

import helpers.AppPreferences;

/**
 * The language the API answers in, from the app language the user chose.
 */
public class LanguageUtils {

    /**
     * "hi" for Hindi, "en" otherwise; sent as the x-language header.
     */
    public static String getLangHeader() {
        Locales locale = AppPreferences.getInstance(FacebookSdk.getApplicationContext()).getLocale();
        return locale == Locales.HINDI ? "hi" : "en";
    }
}
