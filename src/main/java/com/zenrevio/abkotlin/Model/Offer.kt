/*
 * Holds one offer decoded by Gson, each JSON key bound to its field by serialized name; every
 * property defaults to null when the key is absent.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class Offer(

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
