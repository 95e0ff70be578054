/*
 * Gson fills these three fields, and OfferTypeItem.rewards holds one per step. Example: with
 * retentionStatus "110", currentDay 3 and rewardPerDay 10, days 1 and 2 are done for 20 earned,
 * and charAt(currentDay - 1) is day 3's '0'.
 */
package offerdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Day-by-day reward of a retention offer step: one '0'/'1' per required day in retentionStatus
 * (1 = that day is done), the reward for each day and the 1-based day the user is on.
 */
public class ItemStore implements Serializable {

    @SerializedName("retention_status")
    @Expose
    private String retentionStatus;

    @SerializedName("reward_per_day")
    @Expose
    private double rewardPerDay;

    @SerializedName("current_day")
    @Expose
    private int currentDay;

    public String getRetentionStatus() {
        return retentionStatus;
    }

    public double getRewardPerDay() {
        return rewardPerDay;
    }

    public int getCurrentDay() {
        return currentDay;
    }
}
