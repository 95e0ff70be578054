/*
 * Describes one earning history entry decoded from JSON.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * The created_at key fills date as a raw string. Amount and coins are doubles, and they stay null
 * when their keys are absent.
 */
data class EarningHistory(
    @SerializedName("created_at")
    var date: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("coins")
    var coins: Double? = null,
)
