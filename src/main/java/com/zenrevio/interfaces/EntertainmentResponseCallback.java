/*
 * Hands an EntertainmentModel response to the implementer.
 */
package com.zenrevio.interfaces;

import com.zenrevio.abkotlin.Model.EntertainmentModel;

public interface EntertainmentResponseCallback {
    void setEntertainmentResponse(EntertainmentModel entertainmentResponse);
}
