// Stand-in for AppLovin MAX's rewarded ad: one per ad unit; a load stays pending until a test answers it, a reward comes only from a test.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {

    /** AppLovin's "no fill" error code. */
    public static final int NO_FILL = 204;

    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final String adUnitId;
    private Activity activity;
    private MaxRewardedAdListener listener;
    private MaxAd loadedAd;
    private MaxAd shownAd;
    private boolean loadPending;
    private int loads;
    private int shows;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        synchronized (instances) {
            MaxRewardedAd ad = instances.get(adUnitId);
            if (ad == null) {
                ad = new MaxRewardedAd(adUnitId);
                instances.put(adUnitId, ad);
            }
            ad.activity = activity;
            return ad;
        }
    }

    /** For tests: forgets every ad unit's state. */
    public static void reset() {
        synchronized (instances) {
            instances.clear();
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loads++;
        // Nothing is fetched, unlike MAX; a load made while an ad is already held leaves nothing
        // pending, so finishLoad then does nothing.
        loadPending = loadedAd == null;
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        if (loadedAd == null) {
            if (listener != null) {
                listener.onAdDisplayFailed(null, new MaxError(-1, "No ad is ready"));
            }
            return;
        }
        shows++;
        shownAd = loadedAd;
        loadedAd = null;
        if (listener != null) {
            // MAX reports completion, reward and hiding as the user watches; here they wait for
            // finishShownAd.
            listener.onAdDisplayed(shownAd);
            listener.onRewardedVideoStarted(shownAd);
        }
    }

    public int getLoads() {
        return loads;
    }

    public int getShows() {
        return shows;
    }

    public Activity getActivity() {
        return activity;
    }

    /** For tests: answers the pending load with an ad (filled) or no fill. */
    public void finishLoad(boolean filled) {
        if (!loadPending) {
            return;
        }
        loadPending = false;
        if (filled) {
            loadedAd = new MaxAd(adUnitId);
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        } else if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError(NO_FILL, "No fill"));
        }
    }

    /** For tests: the user watches the shown ad to the end and is rewarded, then closes it. */
    public void finishShownAd(int rewardAmount) {
        MaxAd ad = shownAd;
        if (ad == null) {
            return;
        }
        shownAd = null;
        if (listener != null) {
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, new MaxReward(rewardAmount));
            listener.onAdHidden(ad);
        }
    }
}
