/*
 * Declares the single method that receives an OfferWallOfferStatusActivity for member injection.
 */
package com.zenrevio.abkotlin.View.activity;

public interface OfferWallOfferStatusActivity_GeneratedInjector {
    void injectOfferWallOfferStatusActivity(OfferWallOfferStatusActivity offerWallOfferStatusActivity);
}
