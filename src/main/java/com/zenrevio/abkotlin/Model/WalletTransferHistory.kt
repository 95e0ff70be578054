/*
 * Gson reads a transfer-history response into a status code and a TransactionHistory list that
 * starts out empty.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class WalletTransferHistory(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("transfer_history")
    var transferHistory : ArrayList<TransactionHistory> = arrayListOf()

)
