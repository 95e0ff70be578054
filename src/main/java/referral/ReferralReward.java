/*
 * Gson-mapped single referral reward with an amount, an icon reference, a mobile string and a type
 * string.
 */
package referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralReward {

    /**
     * Boxed Double, so the getter returns null when the JSON has no amount.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("type")
    @Expose
    private String type;

    public Double getAmount() {
        return amount;
    }

    public String getIcon() {
        return icon;
    }

    public String getMobile() {
        return mobile;
    }

    public String getType() {
        return type;
    }
}
