/*
 * Adds a suspend MainRepository extension that returns apiServiceImplement's
 * Response<NewsCategory> unchanged.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.NewsCategory
import retrofit2.Response

suspend fun MainRepository.getHomeNewsCategory(): Response<NewsCategory> = apiServiceImplement.apiCallHomeNewsCategory()
