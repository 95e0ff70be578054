/*
 * Single-method contract through which dependency injection fills a WalletHistoryActivity's
 * fields.
 */
package com.zenrevio.abkotlin.View.activity;

public interface WalletHistoryActivity_GeneratedInjector {
    void injectWalletHistoryActivity(WalletHistoryActivity walletHistoryActivity);
}
