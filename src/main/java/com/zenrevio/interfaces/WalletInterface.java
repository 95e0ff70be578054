/*
 * Delivers WalletDetailsResponse data and a parent-resumed notice to the implementer.
 */
package com.zenrevio.interfaces;

import app.wallet.model.WalletDetailsResponse;

public interface WalletInterface {
    void getWalletDetails(WalletDetailsResponse walletDetailsResponse);
    void onParentActivityResumed();
}
