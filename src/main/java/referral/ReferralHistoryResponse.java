/*
 * Gson-mapped reply for a referral history request, carrying a lock flag, two message strings, a
 * status code and the list of dated history entries.
 */
package referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferralHistoryResponse {

    @SerializedName("is_locked")
    @Expose
    private boolean isLocked;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("referral_history")
    @Expose
    private List<ReferralHistoryEntry> referralHistory = null;
    /**
     * Boxed so that a reply without a status key yields null rather than 0; isLocked and msg are
     * filled in but have no getter here.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public List<ReferralHistoryEntry> getReferralHistory() {
        return referralHistory;
    }

    public Integer getStatus() {
        return status;
    }
}
