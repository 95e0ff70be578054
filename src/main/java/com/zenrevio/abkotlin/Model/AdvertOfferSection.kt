/*
 * Models one Gson-parsed offer section: lock flag, heading, count and offers.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * offersHome defaults to an empty list and offerLockedTile to a new tile, rather than null.
 */
data class AdvertOfferSection (

    @SerializedName("is_locked") var isLocked: Boolean? = null,
    @SerializedName("heading") var heading: String? = null,
    @SerializedName("count") var count: Int?= null,
    @SerializedName("offers") var offersHome: ArrayList<Offers> = arrayListOf(),
    @SerializedName("offer_locked_tile") var offerLockedTile: OfferLockedTile? = OfferLockedTile(),
)
