/*
 * Gson-mapped banner settings: display name, image URL, an enabled flag and an integer redirection
 * flag, all nullable.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class ReferBannerModel (
    @SerializedName("redirection_flag")
    var redirectionFlag:Int?=null,
    @SerializedName("is_enabled")
    var isEnabled:Boolean? = null,
    @SerializedName("banner_url")
    var bannerUrl:String? = null,
    @SerializedName("name")
    var name:String?=null
)
