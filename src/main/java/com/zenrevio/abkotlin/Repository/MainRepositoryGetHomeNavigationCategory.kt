/*
 * Adds a suspend MainRepository extension that returns apiServiceImplement's
 * Response<HomeNavigationCategory> unchanged.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.HomeNavigationCategory
import retrofit2.Response

suspend fun MainRepository.getHomeNavigationCategory(): Response<HomeNavigationCategory> = apiServiceImplement.apiCallHomeNavigationCategory()
