/*
 * Adds a suspend MainRepository extension that returns apiServiceImplement's high-paying offers
 * Response<OfferWallModel> unchanged.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.OfferWallModel
import retrofit2.Response

suspend fun MainRepository.getHomeHighPayingOffersSeeAll(): Response<OfferWallModel> = apiServiceImplement.apiCallHomeAllHighPayingOffers()
