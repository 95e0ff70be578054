/*
 * Gson model for a Paytm beneficiary, holding only a phone number.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class BeneficiaryPaytm(
    @SerializedName("phone") var phone: String? = null
)
