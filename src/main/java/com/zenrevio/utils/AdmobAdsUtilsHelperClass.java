package com.zenrevio.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Ad helper whose showAd only logs the given ad id and makes the supplied container visible.
 */
public class AdmobAdsUtilsHelperClass {

    private static final String TAG = AdmobAdsUtilsHelperClass.class.getSimpleName();


    public void showAd(String placement_text_view,String adId, Activity context, FrameLayout adContainer){
        Log.d(TAG, "adID : " + adId);
        adContainer.setVisibility(View.VISIBLE);
    }
}
