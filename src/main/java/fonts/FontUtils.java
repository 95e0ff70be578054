/*
 * Loads the app's five font weights from APK assets the first time each is asked for, then keeps
 * every Typeface by asset path for the rest of the process. Every public getter is a one-line
 * alias that passes one weight's path to load. Many names, such as getTitleFont and
 * offerTitleTypeface, therefore return the very same object. To change a weight everywhere, change
 * its path constant. To move one role to another weight, point that getter at a different
 * constant.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's typefaces, read from assets/fonts/ and kept once loaded. Each screen asks for a font
 * by its role (title, body, label, ...); a role is one of five weights.
 */
public class FontUtils {

    /**
     * Paths are relative to the assets root. If a file is missing, Typeface.createFromAsset throws
     * on the first request for that weight.
     */
    private static final String LIGHT = "fonts/Light.ttf";
    private static final String REGULAR = "fonts/Regular.ttf";
    private static final String MEDIUM = "fonts/Medium.ttf";
    private static final String SEMI_BOLD = "fonts/SemiBold.ttf";
    private static final String BOLD = "fonts/Bold.ttf";

    /**
     * Keyed by asset path, so each of the five files is read at most once. Entries are never
     * removed, and all access goes through load's class lock.
     */
    private static final Map<String, Typeface> cache = new HashMap<>();

    /**
     * Synchronized on the class, so two threads asking for the same weight cannot both create it.
     * Every later caller gets the Typeface the first caller created.
     */
    private static synchronized Typeface load(Context context, String path) {
        Typeface typeface = cache.get(path);
        if (typeface == null) {
            // Any Context works here, because only the application context's AssetManager is read.
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), path);
            cache.put(path, typeface);
        }
        return typeface;
    }

    // light
    public static Typeface getLightTypeface(Context context) { return load(context, LIGHT); }
    /**
     * Light weight; both light names return the cached LIGHT face.
     */
    public static Typeface getLightFont(Context context) { return load(context, LIGHT); }

    // regular
    public static Typeface getRegularTypeface(Context context) { return load(context, REGULAR); }
    public static Typeface getRegularFont(Context context) { return load(context, REGULAR); }
    /**
     * Every regular-weight alias from here to getLabelFont, including the body, input and label
     * names, returns the one cached REGULAR face. To restyle a single role, point its getter at
     * another constant.
     */
    public static Typeface getRegular(Context context) { return load(context, REGULAR); }
    public static Typeface regularTypeface(Context context) { return load(context, REGULAR); }
    public static Typeface defaultTypeface(Context context) { return load(context, REGULAR); }
    public static Typeface getTypeface(Context context) { return load(context, REGULAR); }
    public static Typeface typeface(Context context) { return load(context, REGULAR); }
    /**
     * FontProvider.kickcashFont reaches the regular weight through this getter.
     */
    public static Typeface getBodyTypeface(Context context) { return load(context, REGULAR); }
    public static Typeface bodyTypeface(Context context) { return load(context, REGULAR); }
    public static Typeface getBodyFont(Context context) { return load(context, REGULAR); }
    public static Typeface getTextTypeface(Context context) { return load(context, REGULAR); }
    public static Typeface getDescriptionTypeface(Context context) { return load(context, REGULAR); }
    public static Typeface getDescriptionFont(Context context) { return load(context, REGULAR); }
    public static Typeface getInputTypeface(Context context) { return load(context, REGULAR); }
    public static Typeface getMessageTypeface(Context context) { return load(context, REGULAR); }
    public static Typeface getSecondaryTypeface(Context context) { return load(context, REGULAR); }
    public static Typeface getSecondaryFont(Context context) { return load(context, REGULAR); }
    public static Typeface getLabelTypeface(Context context) { return load(context, REGULAR); }
    public static Typeface getLabelFont(Context context) { return load(context, REGULAR); }

    // medium
    public static Typeface getMediumTypeface(Context context) { return load(context, MEDIUM); }
    /**
     * Medium weight, used for the primary, button, status, accent and offer-name roles.
     */
    public static Typeface mediumTypeface(Context context) { return load(context, MEDIUM); }
    public static Typeface getPrimaryTypeface(Context context) { return load(context, MEDIUM); }
    public static Typeface getPrimaryFont(Context context) { return load(context, MEDIUM); }
    public static Typeface getButtonTypeface(Context context) { return load(context, MEDIUM); }
    public static Typeface getButtonFont(Context context) { return load(context, MEDIUM); }
    public static Typeface getStatusTypeface(Context context) { return load(context, MEDIUM); }
    public static Typeface getAccentTypeface(Context context) { return load(context, MEDIUM); }
    public static Typeface offerNameTypeface(Context context) { return load(context, MEDIUM); }

    // semi-bold
    public static Typeface getSemiBoldTypeface(Context context) { return load(context, SEMI_BOLD); }
    /**
     * Semi-bold weight; FontProvider.titleFont reaches it through this getter.
     */
    public static Typeface getTitleTypeface(Context context) { return load(context, SEMI_BOLD); }
    public static Typeface titleTypeface(Context context) { return load(context, SEMI_BOLD); }
    public static Typeface getTitleFont(Context context) { return load(context, SEMI_BOLD); }
    public static Typeface getHeadTypeface(Context context) { return load(context, SEMI_BOLD); }
    public static Typeface storeTitleTypeface(Context context) { return load(context, SEMI_BOLD); }
    public static Typeface offerTitleTypeface(Context context) { return load(context, SEMI_BOLD); }

    // bold
    public static Typeface getBoldTypeface(Context context) { return load(context, BOLD); }
    /**
     * Bold weight, used for the heading, amount, logo and welcome roles.
     */
    public static Typeface getBoldFont(Context context) { return load(context, BOLD); }
    public static Typeface getBold(Context context) { return load(context, BOLD); }
    public static Typeface boldTypeface(Context context) { return load(context, BOLD); }
    /**
     * FontProvider.kickcashTitleFont uses this getter.
     */
    public static Typeface getHeadingTypeface(Context context) { return load(context, BOLD); }
    public static Typeface headingTypeface(Context context) { return load(context, BOLD); }
    public static Typeface getHeadingFont(Context context) { return load(context, BOLD); }
    public static Typeface getAmountTypeface(Context context) { return load(context, BOLD); }
    public static Typeface getLogoTypeface(Context context) { return load(context, BOLD); }
    public static Typeface getWelcomeFont(Context context) { return load(context, BOLD); }
}
