/*
 * Gives Kotlin code one static call that forwards to the app's CustomTabsHelper package lookup.
 */
package com.zenrevio.abkotlin.Utils;

import android.content.Context;

import helpers.CustomTabsHelper;

/**
 * The Custom Tabs browser package for the Kotlin screens; null when no browser supports them.
 */
public class CustomTabsPackageHelper {

    public static String getPackageNameToUse(Context context) {
        return CustomTabsHelper.getPackageNameToUse(context);
    }
}
