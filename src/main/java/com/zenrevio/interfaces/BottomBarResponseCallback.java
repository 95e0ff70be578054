/*
 * Delivers a BottomBarResponse together with an int update flag, and has a separate no-argument
 * app update callback.
 */
package com.zenrevio.interfaces;

import com.pelletor.base.models.BottomBarResponse;

public interface BottomBarResponseCallback {
    void setBottomBarApiResponseData(BottomBarResponse bottomBarResponse, int update_flag);
    void appUpdateCallback();
}
