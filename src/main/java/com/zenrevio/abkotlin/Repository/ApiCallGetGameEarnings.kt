/*
 * Suspending MainRepository extension that returns apiServiceImplement.apiCallGetGameEarnings()'s
 * result unchanged.
 */
package com.zenrevio.abkotlin.Repository

suspend fun MainRepository.apiCallGetGameEarnings() = apiServiceImplement.apiCallGetGameEarnings()
