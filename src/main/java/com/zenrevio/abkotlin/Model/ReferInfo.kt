/*
 * Gson-mapped heading-and-text entry whose highlights list nests more entries of the same type and
 * starts empty.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class ReferInfo(
    @SerializedName("heading")
    var heading: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("highlights")
    var highlights: ArrayList<ReferInfo> = arrayListOf()
)
