/*
 * Two callbacks take a ProfileResponse, for details and stats; the other two take an ApiResponse,
 * for saving and email verification.
 */
package com.zenrevio.interfaces;

import profile.ProfileResponse;

import com.zenrevio.models.ApiResponse;

public interface ProfileResponseCallback {
    void setProfileDetailsData(ProfileResponse profileResponse);
    void setProfileStatsData(ProfileResponse profileResponse);
    void setProfileSaveResponse(ApiResponse apiResponse);
    void setProfileVerifyEmailResponse(ApiResponse apiResponse);
}
