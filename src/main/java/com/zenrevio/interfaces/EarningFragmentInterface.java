/*
 * Implemented by a screen that takes EarningHistoryResponse data, both the first load and appended
 * load-more pages, reacts when its parent resumes, and exposes its NestedScrollView.
 */
package com.zenrevio.interfaces;

import androidx.core.widget.NestedScrollView;

import app.wallet.model.EarningHistoryResponse;

public interface EarningFragmentInterface {
    void getActivityEarningsServerCall (EarningHistoryResponse response);
    void loadMoreEarningHistoryData (EarningHistoryResponse response);
    void onParentActivityResumed();
    NestedScrollView getNestedScrollView();
}
