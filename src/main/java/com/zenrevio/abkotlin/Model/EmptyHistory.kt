/*
 * Carries the text and icon fields read from a JSON object through Gson.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * All five fields default to null, so any key absent from the JSON stays null.
 */
data class EmptyHistory(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("header")
    var header: String? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("icon")
    var icon: String? = null
)
