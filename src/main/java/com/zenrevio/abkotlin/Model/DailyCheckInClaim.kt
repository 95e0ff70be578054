/*
 * Gson-mapped reply to a daily check-in claim. It holds the status, the message, today's reward,
 * the check-in day, and the total and previous coin counts.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
data class DailyCheckInClaim(
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("msg")
        var msg: String? = null,
        @SerializedName("today_reward")
        var todayReward: Int? = null,
        @SerializedName("checkin_day")
        var checkinDay: Int? = null,
        @SerializedName("total_coins")
        var totalCoins: Int? = null,
        @SerializedName("previous_coins")
        var previousCoins: Int? = null
)
