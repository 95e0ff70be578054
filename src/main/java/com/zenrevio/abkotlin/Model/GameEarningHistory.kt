/*
 * Gson fills this from a game earning-history response; keys absent from the JSON keep their
 * defaults, so the history list and empty-history object start non-null.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GameEarningHistory(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("earning_history")
    var earningHistory: ArrayList<CoinEarningHistory> = arrayListOf(),
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("empty_history")
    var emptyHistory: EmptyHistory? = EmptyHistory()
)
