/*
 * Returns OfferWallModel like the high-paying variant, but through the separate
 * apiCallHomeOffersSeeAll call.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.OfferWallModel
import retrofit2.Response

suspend fun MainRepository.getHomeOffersSeeAll(): Response<OfferWallModel> = apiServiceImplement.apiCallHomeOffersSeeAll()
