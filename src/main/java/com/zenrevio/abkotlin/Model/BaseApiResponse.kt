/*
 * Turns Retrofit calls into Resource results: safeApiCall yields Success only for a successful
 * response with a non-null body, and every other case, thrown exceptions included, goes through
 * the private error helper to Error.
 */
package com.zenrevio.abkotlin.Model

import com.zenrevio.abkotlin.Util.Resource

import retrofit2.Response

abstract class BaseApiResponse {

    suspend fun <T : Any> safeApiCall(apiCall: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                val body = response.body()
                // A 2xx response can still have a null body, for example on a 204, so it becomes
                // Error with that success code.
                if (body!=null){
                    Resource.Success(body)
                }else{
                    error(response.code(), response.message())
                }
            } else {
                error(response.code(), response.message())
            }
        } catch (e: Exception) {
            if (e.message != null) {
                error(null, e.message)
            }else{
                // Two-argument form resolves to the private overload below
                error(null, e.message ?: e.toString())
            }
        }
    }

    private fun <T : Any?> error(
        errorCode: Int?,
        errorMessage: String?
    ): Resource<T> {
        return Resource.Error(errorCode, errorMessage)
    }

}
