package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * A streak length that earns an extra reward.
 */
data class Streak(
    @SerializedName("streak")
    var streak: Int? = null,
    @SerializedName("extra_reward")
    var extraReward: Int? = null
)
