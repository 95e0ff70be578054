/*
 * Describes one section with a heading, a description and a count, plus its Offers items read from
 * the JSON key offers.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name offersHome differs from its JSON key, so only the annotation ties them together.
 */
data class OfferSection(

	@field:SerializedName("heading")
	var heading: String? = null,

	@field:SerializedName("description")
	var description: String? = null,

	@field:SerializedName("count")
	var count: Int? = null,

	@field:SerializedName("offers")
	var offersHome: ArrayList<Offers> = ArrayList()
)
