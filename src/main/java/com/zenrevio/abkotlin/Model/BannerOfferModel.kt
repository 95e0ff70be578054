/*
 * Holds a Gson-parsed banner of offers with an is_enabled flag; the offers list defaults to empty.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

    data class BannerOfferModel(
            @SerializedName("is_enabled") var isEnabled: Boolean? = null,
            @SerializedName("offers") var offersHome: ArrayList<Offers> = arrayListOf()
    )
