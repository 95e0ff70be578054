/*
 * A callback contract that hands its implementer a Gson JsonObject parameter named offer.
 */
package com.zenrevio.abkotlin.Utils.interfaces

import com.google.gson.JsonObject

interface SnackbarBrowseClickInterface {
    fun onClick(offer: JsonObject)
}
