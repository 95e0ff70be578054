/*
 * List of saved phone-number beneficiaries plus a limit flag read from JSON; the list keeps its
 * null initializer when the key is missing.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaytmBeneficiaries implements Serializable {

    @Expose
    @SerializedName("beneficiaries")
    private List<PhoneBeneficiary> beneficiaries = null;

    @Expose
    @SerializedName("is_limit_reached")
    private Boolean isLimitReached;

    public List<PhoneBeneficiary> getBeneficiaries() {
        return beneficiaries;
    }
}
