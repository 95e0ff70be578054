/*
 * Wraps a status, a list of Entertainment entries and a count from one JSON response.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Count is read as its own value and is not derived from the list's size.
 */
data class EntertainmentModel(
    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("entertainment")
    var entertainment: ArrayList<Entertainment> = arrayListOf(),

    @SerializedName("count")
    var count: Int? = null
)
