// Stand-in for the Truecaller sign-in SDK: not usable unless a test makes it so; then it shares the profile or error the test set.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;

import java.util.Locale;

public final class TruecallerSDK {

    private static TruecallerSDK instance;
    private static boolean usable;
    private static TrueProfile sharedProfile;
    private static TrueError sharedError;

    private final TruecallerSdkScope scope;
    private Locale locale;
    private int profileRequests;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static synchronized void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static synchronized TruecallerSDK getInstance() {
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    /** For tests: whether the Truecaller app is present and signed in. */
    public static synchronized void setUsable(boolean isUsable) {
        usable = isUsable;
    }

    /** For tests: what the user's consent gives back on the next getUserProfile (one of the two). */
    public static synchronized void setUserResponse(TrueProfile profile, TrueError error) {
        sharedProfile = profile;
        sharedError = error;
    }

    public boolean isUsable() {
        synchronized (TruecallerSDK.class) {
            return usable;
        }
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    public int getProfileRequests() {
        return profileRequests;
    }

    /** Answers through the scope's callback once the user has responded (see setUserResponse). */
    public void getUserProfile(Activity activity) {
        profileRequests++;
        TrueProfile profile;
        TrueError error;
        synchronized (TruecallerSDK.class) {
            profile = sharedProfile;
            error = sharedError;
        }
        // Here the callback runs at once inside this call and nothing is shown; the Truecaller SDK
        // opens its consent screen first.
        if (profile != null) {
            scope.callback.onSuccessProfileShared(profile);
        } else if (error != null) {
            scope.callback.onFailureProfileShared(error);
        }
    }

    public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
        // Always false here; the Truecaller SDK's version handles its own result.
        return false;
    }
}
