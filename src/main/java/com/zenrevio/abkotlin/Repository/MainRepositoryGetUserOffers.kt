/*
 * Adds a suspend MainRepository extension that returns apiServiceImplement's
 * Response<UserOffersModel> unchanged.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.UserOffersModel
import retrofit2.Response

suspend fun MainRepository.getUserOffers(): Response<UserOffersModel> = apiServiceImplement.apiCallUserOffers()
