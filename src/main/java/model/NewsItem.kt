/*
 * Gson model of one news feed card, mapped by the SerializedName keys.
 */
package model

import com.google.gson.annotations.SerializedName

/**
 * One card of the partner news panel: the source's heading, the cashback the read earns (0 for
 * none) and the article it opens.
 */
data class NewsItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("cashback") val cashback: Float = 0F,
    @SerializedName("article") val article: Article? = null
) {
    /**
     * The article part of a card; the JSON key icon is read into articleIcon, so the property can
     * be renamed without breaking the mapping.
     */
    data class Article(
        @SerializedName("title") val title: String? = null,
        @SerializedName("icon") val articleIcon: String? = null,
        @SerializedName("tracking_url") val trackingUrl: String? = null
    )
}
