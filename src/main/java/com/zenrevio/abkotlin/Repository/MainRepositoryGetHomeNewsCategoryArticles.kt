/*
 * Suspends while categoryId, page and pageSize pass unchanged to apiServiceImplement, so callers
 * choose paging values themselves.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.NewsArticles
import retrofit2.Response

suspend fun MainRepository.getHomeNewsCategoryArticles(categoryId: String, page: Int, pageSize: Int): Response<NewsArticles> = apiServiceImplement.apiCallHomeNewsCategoryArticles(categoryId, page, pageSize)
