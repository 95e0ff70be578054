/*
 * Hands an OfferWallResponse to the implementer through its single callback.
 */
package com.zenrevio.interfaces;

import offerwall.OfferWallResponse;

public interface DealDashboardFragmentInterface {
    void setOfferWallServerCallData (OfferWallResponse response);
}
