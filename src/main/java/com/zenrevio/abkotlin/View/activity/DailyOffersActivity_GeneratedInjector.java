/*
 * Declares the component method that fills DailyOffersActivity's injected members.
 */
package com.zenrevio.abkotlin.View.activity;

public interface DailyOffersActivity_GeneratedInjector {
    void injectDailyOffersActivity(DailyOffersActivity dailyOffersActivity);
}
