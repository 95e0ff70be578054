/*
 * Suspending MainRepository extension that forwards to apiServiceImplement.apiCallGames() and
 * returns its result.
 */
package com.zenrevio.abkotlin.Repository

suspend fun MainRepository.apiCallGames() = apiServiceImplement.apiCallGames()
