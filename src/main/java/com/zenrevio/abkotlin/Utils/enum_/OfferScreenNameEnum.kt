/*
 * Enumerates five named screen locations where offers appear.
 */
package com.zenrevio.abkotlin.Utils.enum_

enum class OfferScreenNameEnum {
    OFFER_WALL,
    OFFER_STATUS,
    SNACKBAR_HOME_OFFER_STATUS,
    HIGH_PAYING_OFFERS_HOME,
    BANNER_OFFER
}
