/*
 * Gson model for one day of a check-in schedule: day number, reward, hover header and text, and
 * flags for claimed, special day and still to be claimed.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key reads as null, not false or zero.
 */
data class Checkins(
    @SerializedName("claimed") var claimed: Boolean? = null,
    @SerializedName("hover_header") var hoverHeader: String? = null,
    @SerializedName("hover_text") var hoverText: String? = null,
    @SerializedName("checkin_day") var checkinDay: Int? = null,
    @SerializedName("reward") var reward: Int? = null,
    @SerializedName("is_special_day") var isSpecialDay: Boolean? = null,
    @SerializedName("is_to_be_claimed") var isToBeClaimed: Boolean? = null
)
