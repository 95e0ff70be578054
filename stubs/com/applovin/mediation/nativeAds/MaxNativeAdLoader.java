// Stand-in for AppLovin MAX's native-ad loader: a load stays pending until a test answers it; records what it was given.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import java.util.ArrayList;
import java.util.List;

public class MaxNativeAdLoader {

    /** AppLovin's "no fill" error code. */
    public static final int NO_FILL = 204;

    private static final List<MaxNativeAdLoader> created = new ArrayList<>();

    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private boolean loadPending;
    private int loads;
    private boolean loaderDestroyed;
    private final List<MaxAd> destroyed = new ArrayList<>();

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
        synchronized (created) {
            created.add(this);
        }
    }

    /** For tests: every loader the app created, oldest first. */
    public static List<MaxNativeAdLoader> getCreated() {
        synchronized (created) {
            return new ArrayList<>(created);
        }
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loads++;
        loadPending = true;
    }

    public void destroy(MaxAd ad) {
        destroyed.add(ad);
    }

    public void destroy() {
        listener = null;
        loadPending = false;
        loaderDestroyed = true;
    }

    /** For tests: whether the loader itself was destroyed. */
    public boolean isDestroyed() {
        return loaderDestroyed;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getLoads() {
        return loads;
    }

    public List<MaxAd> getDestroyed() {
        return new ArrayList<>(destroyed);
    }

    /** For tests: answers the pending load with an (empty) native ad view, or no fill. */
    public void finishLoad(boolean filled) {
        if (!loadPending) {
            return;
        }
        loadPending = false;
        if (listener == null) {
            return;
        }
        if (filled) {
            listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd(adUnitId));
        } else {
            listener.onNativeAdLoadFailed(adUnitId, new MaxError(NO_FILL, "No fill"));
        }
    }
}
