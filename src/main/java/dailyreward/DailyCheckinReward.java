/*
 * Gson model of a claim answer. status is a primitive that reads 0 when absent, and checkins stays
 * null, not empty, when the list is missing.
 */
package dailyreward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer to a check-in claim: every day of the check-in week, with the ones claimed so far.
 */
public class DailyCheckinReward {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("checkins")
    @Expose
    private List<CheckinItem> checkins;

    public int getStatus() {
        return status;
    }

    public List<CheckinItem> getCheckins() {
        return checkins;
    }
}
