/*
 * Gson fills contact text from JSON, and the annotations map keys like "E-mail" that can't be
 * Kotlin names.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class ContactUs(
    @SerializedName("text") var text: String? = null,
    @SerializedName("Contact") var Contact: String? = null,
    @SerializedName("E-mail") var Email: String? = null
)
