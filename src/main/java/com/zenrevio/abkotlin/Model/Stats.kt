package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * One tile of the profile statistics, e.g. offers tried or cashback earned.
 */
data class Stats(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("icon")
    var icon: String? = null
)
