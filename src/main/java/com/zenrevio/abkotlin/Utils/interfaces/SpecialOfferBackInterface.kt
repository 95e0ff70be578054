/*
 * A callback contract that passes an integer tab position to its implementer.
 */
package com.zenrevio.abkotlin.Utils.interfaces

interface SpecialOfferBackInterface {
    fun onTabChange(position: Int)
}
