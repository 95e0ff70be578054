/*
 * Wraps a status and a count around an Offers list, which starts as an empty ArrayList when the
 * key is absent.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class OfferWallModel(

	@field:SerializedName("status")
	var status: Int? = null,

	@field:SerializedName("offers")
	var offerWall: ArrayList<Offers> = ArrayList(),

	@field:SerializedName("count")
	var count: Int? = null
)
