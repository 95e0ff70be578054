/*
 * Suspending MainRepository extension that returns apiServiceImplement.apiCallDailyCheckInMeta()'s
 * result as is.
 */
package com.zenrevio.abkotlin.Repository

suspend fun MainRepository.apiCallDailyCheckInMeta() = apiServiceImplement.apiCallDailyCheckInMeta()
