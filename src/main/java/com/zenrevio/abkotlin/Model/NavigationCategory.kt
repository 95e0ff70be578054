/*
 * Describes one entry that Gson parses from JSON: its display text, url and priority value, plus
 * the flag, is_selected and is_cct settings.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON stays null.
 */
data class NavigationCategory (


  @SerializedName("flag"        ) var flag        : Int?     = null,
  @SerializedName("priority"    ) var priority    : Int?     = null,
  @SerializedName("is_selected" ) var isSelected  : Boolean? = null,
  @SerializedName("is_cct"      ) var isCct       : Boolean? = null,
  @SerializedName("text"        ) var text        : String?  = null,
  @SerializedName("url"         ) var url         : String?  = null

)
