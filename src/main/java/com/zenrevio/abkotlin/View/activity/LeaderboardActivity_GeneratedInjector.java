/*
 * Declares the single method that receives a LeaderboardActivity for member injection.
 */
package com.zenrevio.abkotlin.View.activity;

public interface LeaderboardActivity_GeneratedInjector {
    void injectLeaderboardActivity(LeaderboardActivity leaderboardActivity);
}
