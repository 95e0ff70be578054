/*
 * Holds one offer entry that Gson parses from JSON, with each property bound to its snake_case key
 * through @SerializedName. Every property is nullable and has a default, so a key missing from the
 * payload keeps that default. An explicit JSON null still sets the property to null.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can call. As a result, a missing "offer" key gives an empty Offer rather than null.
 */
data class Offers(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("tracking_url")
    var trackingUrl: List<Int>? = null,
    @SerializedName("banner_url")
    var bannerUrl: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("coins")
    var coins: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("total_payout")
    var totalPayout: String? = null,
    @SerializedName("package")
    var packageName: String? = null,
    @SerializedName("offer")
    var offer: Offer? = Offer(),
    @SerializedName("retention_reward")
    var retentionReward: String? = null,
    @SerializedName("cta_text")
    var ctaText: String? = null,
    @SerializedName("advert_name")
    var advertName: String? = null,
    @SerializedName("redirection_flag")
    var redirectionFlag: String? = null,
    @SerializedName("impression_url")
    var impressionUrl: String? = null,
)
