/*
 * Holds a parsed game-earnings response; earnings starts as an empty Earnings when its key is
 * missing.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class GameEarnings(
  @SerializedName("status")
  var status: Int? = null,
  @SerializedName("earnings")
  var earnings: Earnings? = Earnings(),
  @SerializedName("heading")
  var heading: String? = null
)
