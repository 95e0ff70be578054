/*
 * Gson-mapped reply to a referral status request: a flag for having no referral code, the referral
 * extras list, and a status code.
 */
package referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferralStatusResponse {

    @SerializedName("is_none_referral_code")
    @Expose
    private Boolean isNoneReferralCode;
    @SerializedName("referral")
    @Expose
    private List<ReferralExtras> referrals = null;
    /**
     * Primitive int, so a reply without this key reads as 0, while the boxed flag above reads as
     * null.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public Boolean getNoneReferralCode() {
        return isNoneReferralCode;
    }

    public List<ReferralExtras> getReferrals() {
        return referrals;
    }

    public int getStatus() {
        return status;
    }
}
