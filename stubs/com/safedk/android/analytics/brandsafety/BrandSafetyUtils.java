// Stand-in for SafeDK's brand-safety hook: records each intent reported as a possible ad click.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class BrandSafetyUtils {

    private static final List<Intent> detectedIntents = new ArrayList<>();
    private static final List<String> detectedSdks = new ArrayList<>();

    private BrandSafetyUtils() {
    }

    public static synchronized void detectAdClick(Intent intent, String sdkPackage) {
        detectedIntents.add(intent);
        detectedSdks.add(sdkPackage);
    }

    public static synchronized List<Intent> getDetectedIntents() {
        return new ArrayList<>(detectedIntents);
    }

    public static synchronized List<String> getDetectedSdks() {
        return new ArrayList<>(detectedSdks);
    }
}
