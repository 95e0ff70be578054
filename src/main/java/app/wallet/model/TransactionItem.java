/*
 * A single transfer record from the history reply: status and type strings, an image, the amount,
 * beneficiary and mobile texts, and a failure title and reason for unsuccessful transfers.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionItem {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * A double here, whereas EarningItem uses float; a missing amount reads as 0.0 rather than
     * null.
     */
    @Expose
    @SerializedName("amount")
    private double amount;

    @Expose
    @SerializedName("beneficiary")
    private String beneficiary;

    /**
     * Both failure fields are plain strings and stay null when a record carries no failure
     * details.
     */
    @Expose
    @SerializedName("failed_reason")
    private String failedReason;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("failed_title")
    private String failedTitle;

    public double getAmount() {
        return amount;
    }
    public String getBeneficiary() {
        return beneficiary;
    }
    public String getFailedReason() {
        return failedReason;
    }
    public String getFailedTitle() {
        return failedTitle;
    }
    public String getImage() {
        return image;
    }
    public String getStatus() {
        return status;
    }
    public String getType() {
        return type;
    }
}
