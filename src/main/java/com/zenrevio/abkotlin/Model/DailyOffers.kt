package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * One daily offer tile; id is what the claim call sends.
 */
data class DailyOffers(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("coins")
    var coins: String? = null
)
