/*
 * Turns AppBarLayout offset callbacks into three states and calls onStateChanged only when the new
 * state differs from the last one seen.
 */
package com.zenrevio.utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarStateChangeListener is a listener that can detect the current state of the AppBarLayout.
 * It has 3 state : Expanded, Collapsed, Idle
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * The state starts as IDLE, so a first offset part-way through the scroll range raises no
     * callback, while a first offset of 0 reports EXPANDED.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offset 0 is checked first, so a layout with a total scroll range of 0 reads as EXPANDED
        // rather than COLLAPSED. Offsets are zero or negative, hence Math.abs.
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    /**
     * Called only when the state changes.
     *
     * @param appBarLayout AppBarLayout
     * @param state        Current state
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

}
