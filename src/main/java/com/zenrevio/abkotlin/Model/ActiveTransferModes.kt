/*
 * Wraps a single msg string that Gson reads from JSON.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class ActiveTransferModes(
    @SerializedName("msg") var msg: String? = null,
)
