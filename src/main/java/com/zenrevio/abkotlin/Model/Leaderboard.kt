/*
 * Gson fills this class from a JSON response. Each property is matched to the key in its
 * SerializedName annotation, so a Kotlin name can differ from its JSON key, as userContestScores
 * does from user_leaderboard_scores.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Keys missing from the
 * JSON then keep an empty list or a fresh default object instead of null.
 */
data class Leaderboard (

  @SerializedName("status"               ) var status               : Int?                           = null,
  @SerializedName("is_contest_active"    ) var isContestActive      : Boolean?                       = null,
  @SerializedName("user_leaderboard_scores"          ) var userContestScores             : ArrayList<UserContestScores> = arrayListOf(),
  @SerializedName("title"                ) var title                : String?                        = null,
  @SerializedName("empty_leaderboard"        ) var emptyLeaderBoard         : EmptyHistory? = EmptyHistory(),
  @SerializedName("end_in_timer"         ) var endInTimer           : Int? = null,
  @SerializedName("user_score"         ) var userScore          : UserContestScores? = UserContestScores()

)
