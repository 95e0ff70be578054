/*
 * Carries the same fields as Offer plus a description, as one offer item parsed by Gson; keys map
 * by serialized name, and missing keys leave null.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class OfferUserItem(

	@field:SerializedName("description")
	var description: String? = null,

	@field:SerializedName("type")
	var type: String? = null,

	@field:SerializedName("icon")
	var icon: String? = null,

	@field:SerializedName("tracking_url")
	var trackingUrl: List<Int>? = null,

	@field:SerializedName("package_name")
	var packageName: String? = null,

	@field:SerializedName("title")
	var title: String? = null,

	@field:SerializedName("id")
	var id: String? = null
)
