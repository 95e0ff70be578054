/*
 * Holds the parsed earnings payload, with one HeadingAndCoins entry per JSON key, mapped by Gson
 * through @SerializedName.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; a key missing from
 * the JSON keeps a fresh HeadingAndCoins, while an explicit null sets null.
 */
data class Earnings(
    @SerializedName("offer")
    var offer: HeadingAndCoins? = HeadingAndCoins(),

    @SerializedName("daily_offer")
    var dailyOffer: HeadingAndCoins? = HeadingAndCoins(),

    @SerializedName("daily_checkin")
    var dailyCheckin: HeadingAndCoins? = HeadingAndCoins(),

    @SerializedName("referral")
    var referral: HeadingAndCoins? = HeadingAndCoins(),

    @SerializedName("video")
    var video: HeadingAndCoins? = HeadingAndCoins(),

    @SerializedName("games")
    var games: HeadingAndCoins? = HeadingAndCoins(),

    @SerializedName("special_offers")
    var specialOffers: HeadingAndCoins? = HeadingAndCoins()
)
