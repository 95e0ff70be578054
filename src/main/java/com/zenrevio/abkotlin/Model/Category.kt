/*
 * Gson model for a category with a name and an id held as a string.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("name") var name: String? = null,
    @SerializedName("id") var id: String? = null
)
