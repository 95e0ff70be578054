// Stand-in for AppLovin's rewarded interstitial: a preload stays pending (not ready) until a test answers it with finishPreload.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.ArrayList;
import java.util.List;

public class AppLovinIncentivizedInterstitial {

    /** AppLovin's "no fill" error code. */
    public static final int NO_FILL = 204;

    private static final List<AppLovinIncentivizedInterstitial> created = new ArrayList<>();

    private final Context context;
    private AppLovinAdLoadListener pendingListener;
    private int preloads;
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial(Context context) {
        this.context = context;
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        AppLovinIncentivizedInterstitial interstitial = new AppLovinIncentivizedInterstitial(context);
        synchronized (created) {
            created.add(interstitial);
        }
        return interstitial;
    }

    /** For tests: every instance the app created, oldest first. */
    public static List<AppLovinIncentivizedInterstitial> getCreated() {
        synchronized (created) {
            return new ArrayList<>(created);
        }
    }

    /** listener may be null. */
    public void preload(AppLovinAdLoadListener listener) {
        // Only counts and keeps the listener, replacing any earlier one; AppLovin would start
        // fetching an ad here.
        preloads++;
        pendingListener = listener;
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    public int getPreloads() {
        return preloads;
    }

    /** For tests: answers the pending preload with an ad (filled) or no fill. */
    public void finishPreload(boolean filled) {
        AppLovinAdLoadListener listener = pendingListener;
        pendingListener = null;
        ad = filled ? new AppLovinAd() : null;
        if (listener == null) {
            return;
        }
        if (filled) {
            listener.adReceived(ad);
        } else {
            listener.failedToReceiveAd(NO_FILL);
        }
    }
}
