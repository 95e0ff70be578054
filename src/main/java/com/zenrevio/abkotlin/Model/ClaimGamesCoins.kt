/*
 * Gson model for the claim-coins reply, a numeric status plus message.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class ClaimGamesCoins(
    @SerializedName("status") var status: Int? = null,
    @SerializedName("msg") var msg: String? = null
)
