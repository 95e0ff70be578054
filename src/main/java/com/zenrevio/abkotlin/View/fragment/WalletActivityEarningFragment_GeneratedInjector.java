/*
 * Hilt_WalletActivityEarningFragment.inject casts its component to this type to inject the
 * fragment.
 */
package com.zenrevio.abkotlin.View.fragment;

public interface WalletActivityEarningFragment_GeneratedInjector {
    void injectWalletActivityEarningFragment(WalletActivityEarningFragment walletActivityEarningFragment);
}
