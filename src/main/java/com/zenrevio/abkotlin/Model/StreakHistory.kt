package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * A streak in days with its caption.
 */
data class StreakHistory(
    @SerializedName("days")
    var days: Int? = null,
    @SerializedName("text")
    var text: String? = null
)
