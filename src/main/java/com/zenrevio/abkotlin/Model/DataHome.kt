/*
 * Holds the home payload as decoded by Gson. Each snake_case JSON key maps to a property holding
 * one section's model, plus the daily check-in flags and the check-in coin text.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use.
 * Absent keys then keep these defaults: nested sections start as empty objects, and check-in
 * values stay null. An explicit JSON null still overwrites a default.
 */
data class DataHome(
    @SerializedName("offer_section")
    var offerSection: OfferSection? = OfferSection(),
    @SerializedName("high_paying_offer_section")
    var highPayingOfferSection: HighPayingOfferSection? = HighPayingOfferSection(),

    @SerializedName("snack_bar_section")
    var snackBarSection: SnackBarSection? = SnackBarSection(),

    @SerializedName("is_daily_checkin_available")
    var isDailyCheckinAvailable: Boolean? = null,

    @SerializedName("is_daily_checkin_claimed")
    var isDailyCheckinClaimed: Boolean? = null,

    @SerializedName("daily_offer_section")
    var dailyOfferSection: DailyOffersModel? = DailyOffersModel(),

    @SerializedName("video")
    var video: Video? = Video(),

    @SerializedName("watch_and_earn")
    var watchAndEarn: WatchAndEarnModel? = WatchAndEarnModel(),

    @SerializedName("today_checkin_coins")
    var todayCheckinCoins: String? = null,

    @SerializedName("refer_banner")
    var referBanner: ReferBannerModel? = ReferBannerModel(),

    @SerializedName("banner_offer_section")
    var bannerOfferSection: BannerOfferModel? = BannerOfferModel(),
)
