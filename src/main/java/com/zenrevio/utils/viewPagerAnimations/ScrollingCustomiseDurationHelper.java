/*
 * A Scroller that multiplies every duration passed to startScroll by a settable factor, so a host
 * can slow down or speed up animated scrolls while other scrolling behaviour is inherited.
 */
package com.zenrevio.utils.viewPagerAnimations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScrollingCustomiseDurationHelper extends Scroller {
    /**
     * The default of 1 leaves durations unchanged.
     */
    private double mScrollFactor = 1;

    public ScrollingCustomiseDurationHelper(Context context) {
        super(context);
    }

    public ScrollingCustomiseDurationHelper(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
    @SuppressLint("NewApi")
    public ScrollingCustomiseDurationHelper(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * Set the factor by which the duration will change
     */
    public void setScrollDurationFactor(double scrollFactor) {
        mScrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated by the cast: 250 ms with factor 2.5 gives 625, with factor 0.3
        // gives 75.
        super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
    }
}
