/*
 * Decides per gesture whether the scroll view takes over a touch. It remembers where the finger
 * went down and, on each move, gives up interception once the drag is clearly horizontal. Vertical
 * drags fall through to NestedScrollView's own logic.
 */
package com.zenrevio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * The home screen's vertical scroll container. It lets mostly sideways drags through to its
 * children, so the banner pager and the tabs inside it can be swiped while the page scrolls.
 */
public class CustomScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX, downY;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The platform's distance a finger may wander before it counts as a drag, scaled for this
        // screen's density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                float dy = Math.abs(event.getY() - downY);
                // Example with an 8 px slop: a move of dx 20, dy 5 returns false, so the child
                // keeps the swipe. A move of dx 6, dy 30 falls through to super, which may start a
                // vertical scroll.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
        }
        // Down events must also reach super so NestedScrollView records its own start point.
        return super.onInterceptTouchEvent(event);
    }
}
