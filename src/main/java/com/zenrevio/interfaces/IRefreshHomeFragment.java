/*
 * Implementers refresh on request and expose their NestedScrollView to callers.
 */
package com.zenrevio.interfaces;

import androidx.core.widget.NestedScrollView;

public interface IRefreshHomeFragment {
    public void refresh();
    NestedScrollView getNestedScrollView();
}
