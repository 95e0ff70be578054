/*
 * Describes one advertised offer as read from JSON: display text, payout figures, an id, and
 * nested Steps and About objects. Every field is nullable and mutable.
 */
package com.zenrevio.abkotlin.OfferDetailModel

import com.google.gson.annotations.SerializedName

data class AdvertOffer (

    @SerializedName("type"          ) var type         : String?          = null,
    @SerializedName("color"         ) var status        : String?          = null,
    @SerializedName("icon"          ) var icon         : String?          = null,
    @SerializedName("tracking_url"  ) var trackingUrl  : List<Int>?       = null,
    @SerializedName("total_payout"  ) var totalPayout  : String?          = null,
    @SerializedName("coins"         ) var coins        : String?          = null,
    @SerializedName("title"         ) var title        : String?          = null,
    @SerializedName("id"            ) var id           : Int?             = null,
    @SerializedName("steps"         ) var steps        : Steps?           = Steps(),
    @SerializedName("cta_text"      ) var ctaText      : String?          = null,
    @SerializedName("about"         ) var about        : About?           = About()
)
