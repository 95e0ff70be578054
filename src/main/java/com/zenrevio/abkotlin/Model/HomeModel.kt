/*
 * Top-level home response holding status and msg beside a DataHome payload that defaults to a
 * fresh instance.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class HomeModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("data")
    var data: DataHome? = DataHome()
)
