/*
 * Suspending MainRepository extension that returns apiServiceImplement.apiCallEntertainment()'s
 * result unchanged.
 */
package com.zenrevio.abkotlin.Repository

suspend fun MainRepository.apiCallEntertainment() = apiServiceImplement.apiCallEntertainment()
