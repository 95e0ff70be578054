/*
 * Hilt_WalletTransactionHistoryFragment.inject casts its component to this type to inject the
 * fragment.
 */
package com.zenrevio.abkotlin.View.fragment;

public interface WalletTransactionHistoryFragment_GeneratedInjector {
    void injectWalletTransactionHistoryFragment(WalletTransactionHistoryFragment walletTransactionHistoryFragment);
}
