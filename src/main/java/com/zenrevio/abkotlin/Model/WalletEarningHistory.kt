/*
 * Gson reads an earning-history response into a status code and an EarningHistory list that starts
 * out empty.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class WalletEarningHistory(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("earning_history")
    var earningHistory : ArrayList<EarningHistory> = arrayListOf()
)
