/*
 * Holds one article entry parsed by Gson, with each field a nullable String mapped from its
 * snake_case JSON key; publish_at stays as text here and is not parsed into a date.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * The id is a String here, not a number.
 */
data class Articles(
        @SerializedName("publish_at") var publishAt: String? = null,
        @SerializedName("site_name") var siteName: String? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("id") var id: String? = null,
        @SerializedName("source_banner") var sourceBanner: String? = null,
        @SerializedName("source_icon") var sourceIcon: String? = null,
        @SerializedName("top_img") var topImg: String? = null,
        @SerializedName("cashback") var cashback: String? = null,
        @SerializedName("tracking_url") var trackingUrl: String? = null,
        @SerializedName("sharable_link") var sharableLink: String? = null,

        )
