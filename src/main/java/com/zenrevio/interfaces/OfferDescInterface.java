/*
 * Two result callbacks, one taking a UserOfferResponse and one taking an AdvertOfferDetail;
 * implementers must handle both.
 */
package com.zenrevio.interfaces;

import com.zenrevio.abkotlin.OfferDetailModel.AdvertOfferDetail;

import models.UserOfferResponse;

public interface OfferDescInterface {
   void getOfferDescResponse(UserOfferResponse userOfferData);
   void getAdvertOfferDescResponse(AdvertOfferDetail advertOfferDetailData);
}
