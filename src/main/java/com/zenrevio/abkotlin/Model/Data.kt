package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * The user's profile as the profile screen shows it.
 */
data class Data(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("age")
    var age: String? = null
)
