package com.zenrevio.abkotlin.Model

/**
 * What became of an SDK deal; "Y" when it was resolved.
 */
data class DealData(
    var dealStatus: String? = null
)
