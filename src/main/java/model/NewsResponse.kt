package model

import com.google.gson.annotations.SerializedName

/**
 * A page of the partner news feed.
 */
data class NewsResponse(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("news") val news: List<NewsItem> = emptyList()
)
