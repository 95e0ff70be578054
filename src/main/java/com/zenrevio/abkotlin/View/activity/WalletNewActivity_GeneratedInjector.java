/*
 * Single-method contract through which dependency injection fills a WalletNewActivity's fields.
 */
package com.zenrevio.abkotlin.View.activity;

public interface WalletNewActivity_GeneratedInjector {
    void injectWalletNewActivity(WalletNewActivity walletNewActivity);
}
