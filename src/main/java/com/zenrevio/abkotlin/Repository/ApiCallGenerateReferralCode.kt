/*
 * Suspending MainRepository extension that returns
 * apiServiceImplement.apiCallGenerateReferralCode()'s result unchanged.
 */
package com.zenrevio.abkotlin.Repository

suspend fun MainRepository.apiCallGenerateReferralCode() = apiServiceImplement.apiCallGenerateReferralCode()
