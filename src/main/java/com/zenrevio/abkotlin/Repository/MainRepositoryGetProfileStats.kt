/*
 * Suspends and returns apiCallProfileUserStats's Response<Profile> from apiServiceImplement
 * unchanged.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.Profile
import retrofit2.Response

suspend fun MainRepository.getProfileStats(): Response<Profile> = apiServiceImplement.apiCallProfileUserStats()
