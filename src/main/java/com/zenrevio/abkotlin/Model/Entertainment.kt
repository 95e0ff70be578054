/*
 * Pairs a heading with a list of CustomBanner entries parsed from JSON.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * A missing "custom_banner" key leaves the default empty list.
 */
data class Entertainment(
    @SerializedName("heading")
    var heading: String? = null,

    @SerializedName("custom_banner")
    var customBanner: ArrayList<CustomBanner> = arrayListOf()
)
