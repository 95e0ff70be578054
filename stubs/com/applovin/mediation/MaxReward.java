// Stand-in for an AppLovin MAX reward.
package com.applovin.mediation;

public class MaxReward {

    private final int amount;

    public MaxReward(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
