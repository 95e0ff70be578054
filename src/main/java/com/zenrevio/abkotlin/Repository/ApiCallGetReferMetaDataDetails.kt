/*
 * Forwards to apiCallGetReferMetaDataDetails with no try/catch, so any exception it throws reaches
 * the caller.
 */
package com.zenrevio.abkotlin.Repository

import referral.ReferralStatusResponse

import retrofit2.Response

suspend fun MainRepository.apiCallGetReferMetaDataDetails(): Response<ReferralStatusResponse> {
    return apiServiceImplement.apiCallGetReferMetaDataDetails()
}
