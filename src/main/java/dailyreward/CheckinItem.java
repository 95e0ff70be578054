/*
 * Gson model of one check-in day. day and amount are boxed and stay null when absent, while
 * claimed is a primitive and reads false when "is_claimed" is missing.
 */
package dailyreward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day of the check-in week and its coins.
 */
public class CheckinItem {

    @SerializedName("day")
    @Expose
    private Integer day;

    @SerializedName("amount")
    @Expose
    private Double amount;

    @SerializedName("is_claimed")
    @Expose
    private boolean claimed;

    public Integer getDay() {
        return day;
    }

    public Double getAmount() {
        return amount;
    }

    public boolean isClaimed() {
        return claimed;
    }
}
