/*
 * Gson maps one banner from JSON: its type, title, banner URL and redirection link, all nullable
 * Strings.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class CustomBanner(
    @SerializedName("type") var type: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("banner_url") var bannerUrl: String? = null,
    @SerializedName("redirection_link") var redirectionLink: String? = null
)
