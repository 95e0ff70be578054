/*
 * Wraps a page of user offers with a status code and a count.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class UserOffersModel (

    @SerializedName("status") var status : Int? = null,
    @SerializedName("user_offers") var userOffers : ArrayList<UserOffers> = arrayListOf(),
    @SerializedName("count") var count : Int? = null
)
