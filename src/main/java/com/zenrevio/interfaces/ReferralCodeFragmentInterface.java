/*
 * Takes ReferralStatusResponse data, reacts when its parent activity resumes, and exposes its
 * NestedScrollView to callers.
 */
package com.zenrevio.interfaces;

import androidx.core.widget.NestedScrollView;

import referral.ReferralStatusResponse;

public interface ReferralCodeFragmentInterface {
      void getReferMetaData(ReferralStatusResponse serverdata);
      void onParentActivityResumed();
      NestedScrollView getReferralNestedScrollView();
}
