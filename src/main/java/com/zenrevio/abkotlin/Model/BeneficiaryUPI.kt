/*
 * Gson model for a UPI beneficiary: bene_id, vpa and a numeric id, all nullable.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class BeneficiaryUPI(
    @SerializedName("bene_id") var beneId: String? = null,
    @SerializedName("vpa") var vpa: String? = null,
    @SerializedName("id") var id: Int? = null
)
