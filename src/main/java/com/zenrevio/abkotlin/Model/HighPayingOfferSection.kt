/*
 * Maps one offer section from JSON: a lock flag, heading, count, an offer list and a locked-tile
 * object that defaults to a fresh instance.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class HighPayingOfferSection(
    @SerializedName("is_locked")
    var isLocked: Boolean? = null,
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("offers")
    var offersHome: ArrayList<Offers> = arrayListOf(),
    @SerializedName("offer_locked_tile")
    var offerLockedTile: OfferLockedTile? = OfferLockedTile()
)
