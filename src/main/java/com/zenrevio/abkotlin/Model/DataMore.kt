/*
 * Carries the about-us text plus the contact and social share models decoded from JSON.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

data class DataMore(
    @SerializedName("about_us")
    var aboutUs: String? = null,
    @SerializedName("contact_us")
    var contactUs: ContactUs? = ContactUs(),
    @SerializedName("social_share")
    var socialShare: SocialShare ?= SocialShare()
)
