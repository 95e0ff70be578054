/*
 * Suspending MainRepository extension that passes page and pageSize, in that order and unchecked,
 * to apiServiceImplement.
 */
package com.zenrevio.abkotlin.Repository

suspend fun MainRepository.apiCallGetGameEarningHistory(page:Int,pageSize:Int) = apiServiceImplement.apiCallGetGameEarningHistory(page,pageSize)
