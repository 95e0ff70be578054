/*
 * Holds one offer step parsed by Gson, where several JSON keys map onto differently named
 * properties.
 */
package com.zenrevio.abkotlin.OfferDetailModel

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key absent from the JSON stays null.
 */
data class Steps (
    @SerializedName("title")
    var title : String? = null,
    @SerializedName("description")
    var body: String? = null,
    @SerializedName("payout")
    var amount: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("color")
    var status: String? = null
)
