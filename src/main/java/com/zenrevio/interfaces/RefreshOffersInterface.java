/*
 * Single no-argument refreshOffers callback for implementers.
 */
package com.zenrevio.interfaces;

public interface RefreshOffersInterface {
    public void refreshOffers();
}
