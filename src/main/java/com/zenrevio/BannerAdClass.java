/*
 * Wraps one MaxNativeAdLoader per slot. The constructor hides the container, attaches a listener
 * and starts loading, and the listener swaps the container's contents as ads arrive or fail.
 * nativeAd keeps the shown ad so the loader can release it when a newer one replaces it.
 */
package com.zenrevio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * An AppLovin ad slot of the older screens: loads one native ad into the given container, which
 * stays hidden until an ad arrives.
 */
public class BannerAdClass {

    private final MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;

    public BannerAdClass(Context context, final ViewGroup container) {
        container.setVisibility(View.GONE);
        nativeAdLoader = new MaxNativeAdLoader("YOUR_BANNER_NATIVE_AD_UNIT_ID", context);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Destroying the previous ad before keeping the new one releases it; the first
                // load finds null and skips this.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }
                nativeAd = ad;
                container.removeAllViews();
                container.addView(nativeAdView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                // A failure also clears any earlier ad view, so the slot collapses.
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        });
        nativeAdLoader.loadAd();
    }
}
