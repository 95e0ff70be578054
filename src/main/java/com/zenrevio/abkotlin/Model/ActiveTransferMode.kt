/*
 * Carries one transfer mode parsed by Gson, mapping each nullable property from its snake_case
 * JSON key; the is_visible and is_active flags are held as Double, not Boolean.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class ActiveTransferMode(
        @SerializedName("icon") var icon: String? = null,
        @SerializedName("text") var text: String? = null,
        @SerializedName("id") var id: Int? = null,
        @SerializedName("bene_account_type") var beneAccountType: String? = null,
        @SerializedName("is_visible") var isVisible: Double? = null,
        @SerializedName("is_active") var isActive: Double? = null
)
