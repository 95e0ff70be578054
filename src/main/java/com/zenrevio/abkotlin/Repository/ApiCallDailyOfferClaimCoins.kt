/*
 * Suspending MainRepository extension that passes offerId unchanged to
 * apiServiceImplement.apiCallDailyOfferClaimCoins.
 */
package com.zenrevio.abkotlin.Repository

suspend fun MainRepository.apiCallDailyOfferClaimCoins(offerId: Int) = apiServiceImplement.apiCallDailyOfferClaimCoins(offerId)
