/*
 * Gson fills the four fields by their serialized names. Each field is a boxed type, so a value
 * absent from the JSON stays null, and unboxing it, for example getAmount() into a double, throws
 * NullPointerException.
 */
package dailycheckin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Today's check-in: the coins a claim gives and the day of the check-in week it falls on.
 */
public class DailyCheckinResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("amount")
    @Expose
    private Double amount;

    @SerializedName("day")
    @Expose
    private Integer day;

    @SerializedName("day_streak")
    @Expose
    private Integer dayStreak;

    public Integer getStatus() {
        return status;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getDay() {
        return day;
    }

    public Integer getDayStreak() {
        return dayStreak;
    }
}
