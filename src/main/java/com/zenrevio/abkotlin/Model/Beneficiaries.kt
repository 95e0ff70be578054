/*
 * Gson model grouping the paytm and upi objects, each defaulting to an empty instance.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class Beneficiaries(
    @SerializedName("paytm") var paytm: Paytm? = Paytm(),
    @SerializedName("upi") var upi: Upi? = Upi()
)
