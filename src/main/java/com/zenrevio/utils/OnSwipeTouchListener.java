/*
 * Feeds every touch event to a GestureDetector whose inner listener inspects flings. A fling that
 * is mostly horizontal and passes both thresholds calls one of the two empty hooks, which users
 * override.
 */
package com.zenrevio.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports horizontal flings as onSwipeLeft and onSwipeRight; the user of it
 * overrides the one it needs.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * The distance limit is in pixels, compared with the raw distance between the fling's first
     * and last events. The velocity limit is in pixels per second.
     */
    private static final int SWIPE_DISTANCE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning the detector's result marks the touch as consumed. Because onDown always
        // returns true, every gesture started on the view is taken.
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        // The down event must be taken, or no fling follows.
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The start event can be missing, in which case the fling is ignored.
            if (e1 == null || e2 == null) {
                return false;
            }
            float distanceX = e2.getX() - e1.getX();
            float distanceY = e2.getY() - e1.getY();
            // Example: dx 150, dy 40, velocityX 800 calls onSwipeRight, and dx -150 calls
            // onSwipeLeft. A dx of 80 is under the distance limit and returns false.
            if (Math.abs(distanceX) > Math.abs(distanceY)
                    && Math.abs(distanceX) > SWIPE_DISTANCE_THRESHOLD
                    && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (distanceX > 0) {
                    onSwipeRight();
                } else {
                    onSwipeLeft();
                }
                return true;
            }
            return false;
        }
    }
}
