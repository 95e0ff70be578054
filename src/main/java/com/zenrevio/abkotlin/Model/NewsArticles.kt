/*
 * Wraps a status code and the Articles list that Gson parses from a JSON response's articles key.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class NewsArticles (

  @SerializedName("status"   ) var status   : Int?                = null,
  @SerializedName("articles" ) var articles : ArrayList<Articles> = arrayListOf()

)
