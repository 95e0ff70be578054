/*
 * Wraps a numeric status, a message and one AdvertOffer, which defaults to an empty instance.
 */
package com.zenrevio.abkotlin.OfferDetailModel

import com.google.gson.annotations.SerializedName

data class AdvertOfferDetail (

    @SerializedName("status" ) var status : Int?         = null,
    @SerializedName("msg"    ) var msg    : String?      = null,
    @SerializedName("offer"  ) var offer  : AdvertOffer? = AdvertOffer()

)
