/*
 * Gson model pairing a limit-reached flag with beneficiaries, which stay an empty list when their
 * key is absent.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class Paytm(
        @SerializedName("is_limit_reached")
        var isLimitReached: Boolean? = null,
        @SerializedName("beneficiaries")
        var beneficiaries: ArrayList<BeneficiaryPaytm> = arrayListOf()

)
