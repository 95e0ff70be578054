/*
 * Forwards to apiCallVideoCoinsClaim and hands back the Response exactly as the service returns
 * it.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.IntroVideoCoins

import retrofit2.Response

suspend fun MainRepository.apiCallVideoCoinsClaim(): Response<IntroVideoCoins> {
    return apiServiceImplement.apiCallVideoCoinsClaim()
}
