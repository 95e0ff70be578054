/*
 * Gson model pairing a message with a Data payload that defaults to an empty Data.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class ProfileDetails(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("data")
    var data: Data? = Data()
)
