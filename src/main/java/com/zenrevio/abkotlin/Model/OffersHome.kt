/*
 * Gson model with the offer, retention reward and call-to-action text; offer defaults to an empty
 * Offer.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class OffersHome(
        @SerializedName("offer")
        var offer: Offer? = Offer(),
        @SerializedName("retention_reward")
        var retentionReward: String? = null,
        @SerializedName("cta_text")
        var ctaText: String? = null,

        )
