/*
 * Fetches one page of news through the shared service and the configured news URL, turning HTTP
 * errors, empty bodies and thrown exceptions into a Failure.
 */
package news

import api.ApiProperties
import api.ServiceHolder
import model.NewsResponse
import result.NetworkResult

object NewsRepository : NewsDataSource{
    override suspend fun getNewsList(page: Int, pageSize: Int): NetworkResult<NewsResponse> {
        return try{
            val newsService = ServiceHolder.getService()
            val url = ApiProperties.newsUrl()
            val response = newsService.getNews(url, page, pageSize)
            val body = response.body()
            // A successful status with a null body still counts as failure, so Success always
            // carries a body.
            if(!response.isSuccessful || body == null){
                NetworkResult.Failure(response.message())
            }else{
                NetworkResult.Success(body)
            }
        }catch (e: java.lang.Exception){
            e.stackTrace
            // The exception's own message is replaced by this fixed text.
            NetworkResult.Failure("An error occured while fetching news.")
        }
    }
}
