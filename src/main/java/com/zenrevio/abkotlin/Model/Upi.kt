/*
 * Carries a limit flag and a list of UPI beneficiaries read from JSON.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class Upi (

    @SerializedName("is_limit_reached") var isLimitReached : Boolean? = null,
    @SerializedName("beneficiaries") var beneficiaries : ArrayList<BeneficiaryUPI> = arrayListOf()
)
