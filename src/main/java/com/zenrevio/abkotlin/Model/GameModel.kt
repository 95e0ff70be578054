/*
 * Gson target for a games response: games begins as an empty list, while status and count stay
 * null if absent.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GameModel(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("games")
    var games: ArrayList<Game> = arrayListOf(),
    @SerializedName("count")
    var count: Int? = null
)
