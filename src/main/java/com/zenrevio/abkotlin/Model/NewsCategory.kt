/*
 * Gson maps the status, category and heading keys of a JSON response onto these properties.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * The category list defaults to empty when the JSON leaves out its key.
 */
data class NewsCategory (

  @SerializedName("status"   ) var status   : Int?                = null,
  @SerializedName("category" ) var category : ArrayList<Category> = arrayListOf(),
  @SerializedName("heading"  ) var heading  : String?             = null

)
