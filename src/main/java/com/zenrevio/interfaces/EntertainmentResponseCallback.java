package com.zenrevio.interfaces;

import entertainment.EntertainmentResponse;

/**
 * Delivers the entertainment API response.
 */
public interface EntertainmentResponseCallback {
    void setEntertainmentResponse(EntertainmentResponse entertainmentResponse);
}
