/*
 * Suspending MainRepository extension that forwards to
 * apiServiceImplement.apiCallDailyCheckInClaim() and returns its result.
 */
package com.zenrevio.abkotlin.Repository

suspend fun MainRepository.apiCallDailyCheckInClaim() = apiServiceImplement.apiCallDailyCheckInClaim()
