package com.zenrevio.utils.viewPagerAnimations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Allows changing the sliding duration of the view pager.
 */
public class ViewPagerCustomDurationHelper extends ViewPager {
    private ScrollingCustomiseDurationHelper mScroller = null;

    public ViewPagerCustomDurationHelper(Context context) {
        super(context);
        postInitViewPager();
    }

    public ViewPagerCustomDurationHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    /**
     * Override the Scroller instance with our own class so we can change the
     * duration
     */
    private void postInitViewPager() {
        try {
            // Swaps the pager's private scroller by reflection, so this depends on the ViewPager
            // field names mScroller and sInterpolator.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class
                    .getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            // Reuses the pager's own interpolator so only the duration changes, not the easing
            // curve.
            mScroller = new ScrollingCustomiseDurationHelper(getContext(),
                    (Interpolator) interpolator.get(null));
            scroller.set(this, mScroller);
        } catch (Exception e) {
        }
    }

    /**
     * Set the factor by which the duration will change
     */
    public void setScrollDurationFactor(double scrollFactor) {
        // Throws NullPointerException if the reflective setup in postInitViewPager failed and
        // mScroller is still null.
        mScroller.setScrollDurationFactor(scrollFactor);
    }
}
