/*
 * Gson-mapped data for a locked daily offer, holding the lock and timer descriptions, the hour,
 * minute and second labels, and a Long timer value.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so an absent key leaves its field null.
 */
data class DailyOfferLockedSection(

        @SerializedName("lock_description")
        var lockDescription: String? = null,
        @SerializedName("timer_description")
        var timerDescription: String? = null,
        @SerializedName("hours_text")
        var hoursText: String? = null,
        @SerializedName("minutes_text")
        var minutesText: String? = null,
        @SerializedName("seconds_text")
        var secondsText: String? = null,
        @SerializedName("timer")
        var timer: Long? = null
)
