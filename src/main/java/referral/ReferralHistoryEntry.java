/*
 * Gson-mapped group of referral rewards listed under one date string; referrals stays null unless
 * the JSON supplies that array.
 */
package referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferralHistoryEntry {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("referrals")
    @Expose
    private List<ReferralReward> referrals = null;

    public String getDate() {
        return date;
    }

    public List<ReferralReward> getReferrals() {
        return referrals;
    }
}
