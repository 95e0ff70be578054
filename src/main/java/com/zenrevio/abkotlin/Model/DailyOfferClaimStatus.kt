package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * Outcome of a daily offer claim for the home screen: whether an SDK offer is to be shown, the
 * coins the user was given, and the daily offer section as it stands after the claim.
 */
data class DailyOfferClaimStatus(
    @SerializedName("sdk_offer_available")
    var sdkOfferAvailable: Boolean? = null,
    @SerializedName("user_poked_coins")
    var userPokedCoins: Int? = null,
    @SerializedName("daily_offer_section")
    var dailyOfferSection: DailyOffersModel? = DailyOffersModel()
)
