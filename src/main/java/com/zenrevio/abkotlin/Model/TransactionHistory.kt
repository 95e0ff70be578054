/*
 * Holds one transaction record parsed from JSON by Gson, with each property bound to the key in
 * its SerializedName annotation.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null;
 * "created_at" lands in date as raw text.
 */
data class TransactionHistory (
    @SerializedName("mobile") var mobile : String? = null,
    @SerializedName("beneficiary") var beneficiary : String? = null,
    @SerializedName("image") var image : String? = null,
    @SerializedName("status") var status : String? = null,
    @SerializedName("type") var type : String? = null,
    @SerializedName("amount") var amount : Double? = null,
    @SerializedName("status_id") var  statusId : Int? = null,
    @SerializedName("created_at") var  date : String? = null


)
