/*
 * Two callbacks deliver server data, a BannerListResponse and a UserProfileResponse, each through
 * its own method.
 */
package com.zenrevio.interfaces;

import com.pelletor.base.models.UserProfileResponse;

import banners.BannerListResponse;

public interface HomeScreen_V2Interface  {
      public void getApiCallBannerList(BannerListResponse serverdata);
      public void getApiCallUserMetaData(UserProfileResponse serverdata);
}
