/*
 * Adds a suspend MainRepository extension that returns apiServiceImplement's
 * Response<ProfileMoreAbout> unchanged.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.ProfileMoreAbout
import retrofit2.Response

suspend fun MainRepository.getProfileMoreAbout(): Response<ProfileMoreAbout> = apiServiceImplement.apiCallProfileMoreAbout()
