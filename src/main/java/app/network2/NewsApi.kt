/*
 * Declares the Retrofit endpoint for paged news categories. The suspend function returns the raw
 * Response, so callers must check the status code and body themselves.
 */
package app.network2

import model.NewsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface NewsApi {
    @GET("/news/partner/category")
    suspend fun fetchNewsCategories(
        @Header("auth-token") authToken: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<NewsResponse>
}
