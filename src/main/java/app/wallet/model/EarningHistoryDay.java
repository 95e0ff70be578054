package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Groups the earning entries of one day: the date string as received and its EarningItem list,
 * which stays null when the JSON omits it.
 */
public class EarningHistoryDay {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("history")
    private List<EarningItem> history = null;

    public String getDate() {
        return date;
    }
    public List<EarningItem> getHistory() {
        return history;
    }
}
