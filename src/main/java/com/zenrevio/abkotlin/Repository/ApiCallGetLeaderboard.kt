/*
 * Extends MainRepository with a suspending call that passes page and pageSize unchanged to
 * apiServiceImplement.apiCallGetLeaderboard.
 */
package com.zenrevio.abkotlin.Repository

import com.zenrevio.abkotlin.Model.Leaderboard

import retrofit2.Response

suspend fun MainRepository.apiCallGetLeaderboard(
    page: Int,
    pageSize: Int
): Response<Leaderboard> {
    return apiServiceImplement.apiCallGetLeaderboard(page, pageSize)
}
