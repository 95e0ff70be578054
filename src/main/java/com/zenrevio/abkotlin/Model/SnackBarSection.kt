/*
 * Gson-mapped section with a heading, a list of Offers that starts empty, and a count kept apart
 * from that list.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class SnackBarSection(
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("offers")
    var offers: ArrayList<Offers> = arrayListOf(),
    @SerializedName("count")
    var count: Int?=null
)
