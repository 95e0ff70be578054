/*
 * A progress bar forced into indeterminate mode in both constructors, so it always spins and never
 * shows a fraction. The one-argument form delegates with no attributes.
 */
package com.zenrevio.utils.loadingindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning wheel of the loading box: an indeterminate circular progress bar.
 */
public class ProgressWheel extends ProgressBar {

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
