/*
 * Data class holding an offer's name, payout, id and type as mutable strings.
 */
package com.zenrevio.abkotlin.View.activity

data class OfferVideoPayload(var offer_name: String,
                             var offer_payout: String,
                             var offer_id: String,
                             var offer_type: String){
}
