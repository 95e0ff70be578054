/*
 * Suspending MainRepository extension that passes gameId unchanged to
 * apiServiceImplement.apiCallGamesClaimCoins.
 */
package com.zenrevio.abkotlin.Repository

suspend fun MainRepository.apiCallGamesClaimCoins(gameId:Int) = apiServiceImplement.apiCallGamesClaimCoins(gameId)
