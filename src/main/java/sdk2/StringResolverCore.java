/*
 * Static-only, package-private lookup; the private constructor blocks instances.
 */
package sdk2;

import android.content.Context;

import util.AppContextHolder;

/**
 * Resolves a key to the app's string resource of that name; the fallback when there is none or
 * the SDK has not started.
 */
final class StringResolverCore {

    private StringResolverCore() {
    }

    static String resolve(String key, String fallback) {
        Context context = AppContextHolder.get();
        if (context == null || key == null) {
            return fallback;
        }
        // getIdentifier returns 0 when no string resource has that name, e.g. key "welcome"
        // without such a resource returns the fallback.
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? fallback : context.getString(id);
    }
}
