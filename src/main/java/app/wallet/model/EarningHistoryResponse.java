/*
 * Top-level reply for earning history: a status code, a list of per-day groups, and an InfoMessage
 * to show when there is nothing to list.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EarningHistoryResponse {

    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("earning_hsitory")
    private List<EarningHistoryDay> earningHistory = null;

    @Expose
    @SerializedName("empty_history")
    private InfoMessage emptyHistory;

    public List<EarningHistoryDay> getEarningHistory() {
        return earningHistory;
    }
    public InfoMessage getEmptyHistory() {
        return emptyHistory;
    }
    /**
     * Boxed, so a reply without a status key yields null, and unboxing it into an int comparison
     * would then throw.
     */
    public Integer getStatus() {
        return status;
    }
}
