/*
 * Describes one offer held by a user, as mapped from JSON by Gson.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class UserOffers (

    @SerializedName("payout") var payout : String? = null,
    @SerializedName("status") var status : String? = null,
    @SerializedName("offer") var offer : OfferUserItem? = OfferUserItem(),
    @SerializedName("advert_offer") var advertOffer : OfferUserItem? = OfferUserItem(),
    @SerializedName("message") var message : String? = null,
    @SerializedName("color") var color : String? = null,
    @SerializedName("cta_text") var ctaText : String? = null,
    @SerializedName("coins") var coins : String? = null
)
