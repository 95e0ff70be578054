/*
 * Loads DIN Pro typefaces from the app's assets and returns the same Typeface object on later
 * calls. Each weight method builds its asset path and goes through one synchronized loader, which
 * checks the cache before reading the file.
 */
package com.zenrevio.abkotlin.Utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The DIN Pro weights used by the Kotlin screens, read from assets/fonts/DINPro-*.ttf and kept once
 * loaded.
 */
public class FontHelperClass {

    /**
     * Keyed by full asset path, e.g. fonts/DINPro-Bold.ttf. It is touched only inside the
     * synchronized load, because a HashMap alone isn't thread-safe.
     */
    private static final Map<String, Typeface> cache = new HashMap<>();

    private static synchronized Typeface load(Context context, String weight) {
        String path = "fonts/DINPro-" + weight + ".ttf";
        Typeface typeface = cache.get(path);
        if (typeface == null) {
            // Only a cache miss reads the asset. If the file is absent, createFromAsset throws and
            // nothing is cached for that path.
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), path);
            cache.put(path, typeface);
        }
        return typeface;
    }

    public static Typeface dinProLight(Context context) {
        return load(context, "Light");
    }

    public static Typeface dinProRegular(Context context) {
        return load(context, "Regular");
    }

    public static Typeface dinProMedium(Context context) {
        return load(context, "Medium");
    }

    public static Typeface dinProSemiBold(Context context) {
        return load(context, "SemiBold");
    }

    public static Typeface dinProBold(Context context) {
        return load(context, "Bold");
    }
}
