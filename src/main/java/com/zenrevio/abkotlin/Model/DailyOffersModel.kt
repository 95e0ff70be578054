package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * The daily offer section of the home feed, and the body of the daily offers "see all" call,
 * which lists the offers under daily_offers.
 */
data class DailyOffersModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("is_locked")
    var isLocked: Boolean? = null,
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("offers")
    var offersHome: ArrayList<DailyOffers>? = arrayListOf(),
    @SerializedName("daily_offers")
    var dailyOffers: ArrayList<DailyOffers>? = arrayListOf(),
    @SerializedName("daily_offer_locked_section")
    var dailyOfferLockedSection: DailyOfferLockedSection? = DailyOfferLockedSection()
)
