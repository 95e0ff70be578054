/*
 * Gson response holding a message and a DataMore payload that starts as a new instance.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class ProfileMoreAbout(
    @SerializedName("data")
    var data: DataMore? = DataMore(),
    @SerializedName("message")
    var message: String? = null
)
