/*
 * Wraps the update-check reply: a status code, a message read from "msg", and the nested update
 * data.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class WebUpdateResponse(
    @SerializedName("status") var status: Int? = null,
    @SerializedName("msg") var message: String? = null,
    @SerializedName("data") var data: WebUpdateData? = null
)
