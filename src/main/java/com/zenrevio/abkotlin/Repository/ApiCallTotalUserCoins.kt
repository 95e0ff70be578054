/*
 * Forwards to apiCallTotalUserCoins, returning its Response without inspecting status code or
 * body.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.TotalUserCoins

import retrofit2.Response

suspend fun MainRepository.apiCallTotalUserCoins(): Response<TotalUserCoins> {
    return apiServiceImplement.apiCallTotalUserCoins()
}
