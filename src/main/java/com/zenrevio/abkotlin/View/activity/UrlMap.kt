/*
 * Mutable pair of eng_url and hi_url strings with data-class equality.
 */
package com.zenrevio.abkotlin.View.activity

data class UrlMap(
    var eng_url: String, var hi_url: String
)
