/*
 * Navigation-bar response: a status code plus NavigationCategory entries, which stay an empty list
 * when the key is missing.
 */
package com.zenrevio.abkotlin.Model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class HomeNavigationCategory(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("navigation_bar")
    var navigationBar: ArrayList<NavigationCategory> = arrayListOf()
)
