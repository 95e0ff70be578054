/*
 * Holds one NewsService, made from ApiClient.retrofit on first use and reused by every caller
 * after that.
 */
package api

import app.network2.ApiClient

/**
 * The news service, made once on the partner client (its headers and base URL).
 */
object ServiceHolder {
    private val newsService: NewsService by lazy { ApiClient.retrofit.create(NewsService::class.java) }

    fun getService(): NewsService = newsService
}
