/*
 * Gson model pairing a title with its locked stages, an empty list by default.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class ButtonLockedText(
    @SerializedName("title") var title: String? = null,
    @SerializedName("locked_stages") var lockedStages: ArrayList<Stage> = arrayListOf()
)
