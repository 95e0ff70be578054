/*
 * Suspends and returns apiServiceImplement.apiCallProfileOutput's Response<ProfileDetails>
 * unchanged, despite the differing names.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.ProfileDetails
import retrofit2.Response

suspend fun MainRepository.getProfileDetailApi(): Response<ProfileDetails> = apiServiceImplement.apiCallProfileOutput()
