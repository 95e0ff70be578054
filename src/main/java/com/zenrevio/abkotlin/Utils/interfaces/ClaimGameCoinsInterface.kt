/*
 * A single-method callback contract that passes an integer coin count to its implementer.
 */
package com.zenrevio.abkotlin.Utils.interfaces

interface ClaimGameCoinsInterface {
    fun claimGamesOfferCoins(coins:Int)
}
