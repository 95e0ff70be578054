/*
 * Two-value enum naming a source screen: HOME or OFFER.
 */
package com.zenrevio.abkotlin.View.activity

enum class ScreenSource {
    HOME,
    OFFER
}
