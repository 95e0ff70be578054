/*
 * Carries update details from JSON: download url, version name, version code, all as nullable
 * strings.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class WebUpdateData(
    @SerializedName("url") var url: String? = null,
    @SerializedName("version_name") var version_name: String? = null,
    @SerializedName("version_code") var version_code: String? = null
)
