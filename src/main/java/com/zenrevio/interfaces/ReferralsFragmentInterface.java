/*
 * Covers ReferralHistoryResponse pages, both initial and load-more, ReferralStatusResponse data, a
 * generateReferralCode request, parent resume handling and NestedScrollView access.
 */
package com.zenrevio.interfaces;

import androidx.core.widget.NestedScrollView;

import referral.ReferralHistoryResponse;
import referral.ReferralStatusResponse;

public interface ReferralsFragmentInterface {
    void getReferScreenHistoryServerCall (ReferralHistoryResponse response);
    void getReferMetaData2(ReferralStatusResponse response);
    void generateReferralCode();
    void loadMoreReferralsData(ReferralHistoryResponse response);
    NestedScrollView getReferralNestedScrollView();
    void onParentActivityResumed();
}
