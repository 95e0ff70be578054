/*
 * Takes TransferHistoryResponse data for the first load and for load-more pages, handles its
 * parent resuming, and exposes its NestedScrollView.
 */
package com.zenrevio.interfaces;

import androidx.core.widget.NestedScrollView;

import app.wallet.model.TransferHistoryResponse;

public interface TransferHistoryFragmentInterface {
    void getTransferHistoryServerCall(TransferHistoryResponse response);
    void loadMoreTransferHistoryData(TransferHistoryResponse response);
    void onParentActivityResumed();
    NestedScrollView getNestedScrollView();
}
