/*
 * Four callbacks, each handing over an ApiResponse: for onboarding, OTP, OTP resend and referral
 * completion.
 */
package com.zenrevio.interfaces;

import com.zenrevio.models.ApiResponse;

public interface OnboardingApiResponseCallback {
    void setOnboardApiData(ApiResponse apiResponse);
    void setOtpApiData(ApiResponse apiResponse);
    void setResendOtpApiData(ApiResponse apiResponse);
    void setcompleteOnboardingReferralApiData(ApiResponse apiResponse);
}
