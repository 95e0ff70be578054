/*
 * Three callbacks: show a progress bar, refresh with OfferWallData, or show a retry button.
 */
package com.zenrevio.interfaces;

import com.pelletor.base.obejctClasses.OfferWallData;

public interface FragmentRefreshInterface {
    void showProgressBar();
    void onRefreshFragment(OfferWallData offerwallserverdata);
    void showRetryButton();
}
