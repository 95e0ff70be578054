/*
 * Suspending MainRepository extension that returns apiServiceImplement.apiCallDailyCheckIn()'s
 * result unchanged.
 */
package com.zenrevio.abkotlin.Repository

suspend fun MainRepository.apiCallDailyCheckIn() = apiServiceImplement.apiCallDailyCheckIn()
