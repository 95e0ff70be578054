/*
 * Refreshes with a WalletHistoryResponse and a Context; onBackPress returns a boolean the caller
 * can act on.
 */
package com.zenrevio.interfaces;

import android.content.Context;

import wallet.WalletHistoryResponse;

public interface FragmentUpdateWalletInterface {
    void onRefreshFragment(WalletHistoryResponse walletHistoryResponse, Context context);
    boolean onBackPress();
}
