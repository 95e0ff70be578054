/*
 * Hands a DealStatusResponse to the implementer through its single callback.
 */
package com.zenrevio.interfaces;

import com.pelletor.base.models.DealStatusResponse;

public interface DealStatusFragmentInterface {
    void setOfferStatusServerCallData (DealStatusResponse response);
}
