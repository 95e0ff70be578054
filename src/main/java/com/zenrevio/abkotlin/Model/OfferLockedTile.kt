/*
 * Carries the heading and description text of a locked tile, read from JSON by Gson.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class OfferLockedTile(

	@field:SerializedName("tile_heading")
	var tileHeading: String? = null,

	@field:SerializedName("tile_description")
	var tileDescription: String? = null
)
