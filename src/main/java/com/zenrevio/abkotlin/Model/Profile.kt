/*
 * Gson model with a status code, a stats list and profile details; stats defaults to empty and
 * profileDetails to a new object.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("stats")
    var stats: ArrayList<Stats> = arrayListOf(),
    @SerializedName("profile_details")
    var profileDetails: ProfileDetails? = ProfileDetails()
)
