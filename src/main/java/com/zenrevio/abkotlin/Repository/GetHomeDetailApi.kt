/*
 * Forwards to apiCallHomeAll and returns the HomeModel Response as received, with no error
 * handling.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.HomeModel

import retrofit2.Response

suspend fun MainRepository.getHomeDetailApi(): Response<HomeModel> {
    return apiServiceImplement.apiCallHomeAll()
}
