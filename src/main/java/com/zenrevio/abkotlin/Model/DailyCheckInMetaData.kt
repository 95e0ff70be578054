/*
 * Gson-mapped check-in metadata. It holds the status and message, the current and longest streak
 * records, the extra-reward days, a claimed flag, and today's wallet coins as a string.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson then starts from
 * fresh StreakHistory objects and an empty list, and missing keys keep those defaults.
 */
data class DailyCheckInMetaData(
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("msg")
        var msg: String? = null,
        @SerializedName("current_streak")
        var currentStreak: StreakHistory? = StreakHistory(),
        @SerializedName("longest_streak")
        var longestStreak: StreakHistory? = StreakHistory(),
        @SerializedName("extra_reward_days")
        var extraRewardDays: ArrayList<Streak> = ArrayList(),
        @SerializedName("is_claimed")
        var isClaimed: Boolean? = null,
        @SerializedName("wallet_coins_today")
        var walletCoinsToday: String? = null
)
