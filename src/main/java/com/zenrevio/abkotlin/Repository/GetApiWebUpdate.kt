/*
 * Passes version straight through to apiWebUpdate and returns the resulting Response without
 * checking it.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.WebUpdateResponse

import retrofit2.Response

suspend fun MainRepository.getApiWebUpdate(version: Int):
        Response<WebUpdateResponse> {
    return apiServiceImplement.apiWebUpdate(version)
}
