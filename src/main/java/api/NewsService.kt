/*
 * Declares the paged news call; the caller passes the whole feed URL, which Retrofit uses in place
 * of the client's base URL.
 */
package api

import model.NewsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The partner news feed, paged.
 */
interface NewsService {
    /**
     * Returning Response gives a non-2xx reply as a value to check, not as an exception.
     */
    @GET
    suspend fun getNews(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<NewsResponse>
}
