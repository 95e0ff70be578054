/*
 * Gson maps a contest's header and footer text from JSON, and each stays null when absent.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class ContestDescription(
    @SerializedName("header") var header: String? = null,
    @SerializedName("footer") var footer: String? = null
)
