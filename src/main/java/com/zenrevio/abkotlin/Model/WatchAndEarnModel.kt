/*
 * Holds the watch-and-earn reply decoded from JSON, with coins as text and two nullable
 * availability flags.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class WatchAndEarnModel(
    @SerializedName("coins")
    var coins: String? = null,
    @SerializedName("is_applovin_video_available")
    var isApplovinVideoAvailable: Boolean? = null,
    @SerializedName("is_applovin_video_coins_limit_reached")
    var isApplovinVideoCoinsLimitReached: Boolean? = null
)
