package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * Wallet balance for the home header: the coins as of today and the wallet amount in rupees.
 */
data class TotalUserCoins(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("wallet_amount")
    var walletAmount: Double? = null,
    @SerializedName("wallet_coins_today")
    var walletCoinsToday: Int? = null
)
