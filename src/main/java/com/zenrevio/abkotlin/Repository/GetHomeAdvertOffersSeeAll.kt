/*
 * Forwards to apiCallHomeAllAdvertOffers and returns the Response unchecked, so callers handle any
 * failed status.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.OfferWallModel

import retrofit2.Response

suspend fun MainRepository.getHomeAdvertOffersSeeAll(): Response<OfferWallModel> {
    return apiServiceImplement.apiCallHomeAllAdvertOffers()
}
