/*
 * Holds the status code and message that Gson parses from a JSON response.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class IntroVideoCoins (

  @SerializedName("status" ) var status : Int?  = null,
  @SerializedName("msg"    ) var msg    : String? = null

)
