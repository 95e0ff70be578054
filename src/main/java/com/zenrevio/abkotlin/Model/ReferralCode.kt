/*
 * Gson response carrying a numeric status, a message and a list of ReferInfo entries that starts
 * empty.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class ReferralCode(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("info")
    var info: ArrayList<ReferInfo> = arrayListOf()
)
