/*
 * Gson maps one coin-earning record from JSON, and every field is a nullable String that stays
 * null when its key is missing.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class CoinEarningHistory(
    @SerializedName("created_at") var date: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("coins") var coins: String? = null
)
