/*
 * Declares the component method that fills CoinsHistoryActivity's injected members.
 */
package com.zenrevio.abkotlin.View.activity;

public interface CoinsHistoryActivity_GeneratedInjector {
    void injectCoinsHistoryActivity(CoinsHistoryActivity coinsHistoryActivity);
}
