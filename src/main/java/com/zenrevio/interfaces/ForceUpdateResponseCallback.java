/*
 * Hands an AppUpdateResponse to the implementer through webUpdateApiResponse.
 */
package com.zenrevio.interfaces;

import com.pelletor.base.models.AppUpdateResponse;

public interface ForceUpdateResponseCallback {
    void webUpdateApiResponse(AppUpdateResponse appUpdateResponse);
}
