/*
 * Asks the implementer to update its views for the given int flag.
 */
package com.zenrevio.interfaces;

public interface WalletTransferModeUpdateViewsInterface {
    void WalletTransferModeUpdateViews(int flag);
}
