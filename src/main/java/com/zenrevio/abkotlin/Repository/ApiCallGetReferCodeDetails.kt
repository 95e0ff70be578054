/*
 * Forwards to apiServiceImplement.apiCallGetReferCodeDetails and returns the Retrofit Response
 * unchecked, so callers must test isSuccessful and body.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.ReferralCode

import retrofit2.Response

suspend fun MainRepository.apiCallGetReferCodeDetails(): Response<ReferralCode> {
    return apiServiceImplement.apiCallGetReferCodeDetails()
}
