/*
 * Forwards to apiServiceImplement.apiCallAdvertUserOffers and returns its Response; error handling
 * stays with the caller.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.UserOffersModel

import retrofit2.Response

suspend fun MainRepository.getAdvertUserOffers(): Response<UserOffersModel> {
    return apiServiceImplement.apiCallAdvertUserOffers()
}
