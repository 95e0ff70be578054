/*
 * Holds one player's contest score entry as mapped from JSON by Gson.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class UserContestScores (

    @SerializedName("points") var points : String? = null,
    @SerializedName("player") var player : String? = null,
    @SerializedName("rank") var rank : Int? = null,
    @SerializedName("reward") var reward : String? = null,
    @SerializedName("self") var self : Boolean? = null,
    @SerializedName("description") var contestDescription : ContestDescription? = ContestDescription()
)
