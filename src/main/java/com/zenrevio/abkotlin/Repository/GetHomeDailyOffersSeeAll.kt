/*
 * Forwards to apiCallHomeAllDailyOffers and returns its Response without checking status or body.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.DailyOffersModel

import retrofit2.Response

suspend fun MainRepository.getHomeDailyOffersSeeAll(): Response<DailyOffersModel> {
    return apiServiceImplement.apiCallHomeAllDailyOffers()
}
