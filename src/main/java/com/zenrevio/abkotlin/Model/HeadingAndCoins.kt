/*
 * Pairs a heading with a coins value, both held as nullable strings.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class HeadingAndCoins(
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("coins")
    var coins: String? = null
)
