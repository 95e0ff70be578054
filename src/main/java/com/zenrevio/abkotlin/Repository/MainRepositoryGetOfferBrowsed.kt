/*
 * Hands the caller-built JsonObject straight to apiServiceImplement as its argument, returning the
 * Response<HomeModel>.
 */
package com.zenrevio.abkotlin.Repository

import com.google.gson.JsonObject
import com.zenrevio.abkotlin.Model.HomeModel
import retrofit2.Response

suspend fun MainRepository.getOfferBrowsed(jsonObject: JsonObject): Response<HomeModel> = apiServiceImplement.apiCallOfferBrowsed(jsonObject)
