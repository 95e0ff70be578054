/*
 * One selectable transfer amount from the wallet reply: the amount, an enabled status, an integer
 * transfer_free value, an exemption flag, a remark with its icon, and the amount_to_transferred
 * value. Alongside these parsed fields sits a local processed flag that is set from code.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferAmountInfo implements Serializable {

    /**
     * The three numeric fields and both booleans are primitives, so a missing key reads as 0, 0.0
     * or false rather than null.
     */
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("transfer_free")
    private int transferFree;
    @Expose
    @SerializedName("is_exempt_free")
    private boolean isExemptFree;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("remark_icon")
    private String remarkIcon;
    @Expose
    @SerializedName("amount_to_transferred")
    private double amountToTransferred;

    public double getAmount() {
        return amount;
    }
    public double getAmountToTransferred() {
        return amountToTransferred;
    }
    public String getRemarkIcon() {
        return remarkIcon;
    }
    public String getRemarks() {
        return remarks;
    }
    public boolean getStatus() {
        return status;
    }
    public int getTransferFree() {
        return transferFree;
    }
    public boolean getIsExemptFree() {
        return isExemptFree;
    }

    private boolean processed;
    public boolean isProcessed() {
        return processed;
    }
    public void setProcessed(boolean processed) {
        this.processed = processed;
    }
}
