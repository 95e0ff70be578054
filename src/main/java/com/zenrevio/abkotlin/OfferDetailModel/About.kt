/*
 * Holds one key and value text pair, and either may be null.
 */
package com.zenrevio.abkotlin.OfferDetailModel

import com.google.gson.annotations.SerializedName

data class About (

    @SerializedName("key"   ) var key   : String? = null,
    @SerializedName("value" ) var value : String? = null

)
