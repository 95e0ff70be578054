/*
 * Declares a paged news fetch returning a NetworkResult of NewsResponse.
 */
package news

import model.NewsResponse
import result.NetworkResult

interface NewsDataSource {
    suspend fun getNewsList(page:Int, pageSize: Int): NetworkResult<NewsResponse>
}
