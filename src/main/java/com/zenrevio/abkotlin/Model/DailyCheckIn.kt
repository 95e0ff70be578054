/*
 * Gson maps a daily check-in response from JSON: a message, the streak state, a status code, a day
 * limit, the claim flag, video availability and a list of check-in entries.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin gives this class a no-argument constructor, so keys
 * missing from the JSON keep null, and a missing checkins key keeps an empty list.
 */
data class DailyCheckIn(

    @SerializedName("msg") var msg: String? = null,
    @SerializedName("current_streak") var currentStreak: String? = null,
    @SerializedName("streak") var streak: Boolean? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("checkin_days_limit") var checkinDaysLimit: Int? = null,
    @SerializedName("is_claimed") var isClaimed: Boolean? = null,
    @SerializedName("checkins") var checkins: ArrayList<Checkins> = arrayListOf(),
    @SerializedName("is_check_in_video_available") var isCheckInVideoAvailable: Boolean? = null

)
