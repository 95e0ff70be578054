/*
 * Describes one game entry parsed by Gson from JSON.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * Coins is kept as a String while id is an Int, so any arithmetic on coins needs parsing first;
 * absent keys stay null.
 */
data class Game(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("banner_url")
    var bannerUrl: String? = null,

    @SerializedName("redirection_link")
    var redirectionLink: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("coins")
    var coins: String? = null
)
