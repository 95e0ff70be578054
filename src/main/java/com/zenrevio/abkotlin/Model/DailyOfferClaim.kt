/*
 * Gson-mapped claim reply, where the JSON "msg" key fills the field named type.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class DailyOfferClaim(
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("msg")
        var type: String? = null
)
