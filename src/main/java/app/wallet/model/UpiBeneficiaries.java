/*
 * Saved UPI beneficiaries with a limit flag and the text to show once the limit is reached.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UpiBeneficiaries implements Serializable {

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList and the getter hands
     * back that concrete, mutable list, or null when the key is absent.
     */
    @Expose
    @SerializedName("beneficiaries")
    private ArrayList<UpiBeneficiary> beneficiaries = null;

    @Expose
    @SerializedName("is_limit_reached")
    private Boolean isLimitReached;

    @Expose
    @SerializedName("limit_reached_text")
    private String limitReachedText;

    public ArrayList<UpiBeneficiary> getBeneficiaries() {
        return beneficiaries;
    }

    public String getLimitReachedText() {
        return limitReachedText;
    }
}
