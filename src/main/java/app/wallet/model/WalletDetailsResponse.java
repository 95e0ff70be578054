/*
 * Full wallet reply from which the other wallet models hang: status, balance, lock state with
 * LockedStages texts, a beneficiary limit, BeneficiaryGroups, the TransferAmountInfo options, a
 * phone number, a locked icon and the TransferMode list. The class and every nested model type it
 * holds implement Serializable, so a parsed instance can go through Java serialization as one
 * object graph. toString prints each field in turn.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WalletDetailsResponse implements Serializable {

    @Expose
    @SerializedName("status")
    private int status;
    /**
     * Boxed Double: null when the key is missing, so arithmetic on it needs a null check first.
     */
    @Expose
    @SerializedName("wallet_amount")
    private Double walletAmount;

    @Expose
    @SerializedName("is_wallet_locked")
    private boolean isWalletLocked;

    @Expose
    @SerializedName("button_locked_text")
    private LockedStages buttonLockedText;

    @Expose
    @SerializedName("beneficiary_limit")
    private Integer beneficiaryLimit;

    @Expose
    @SerializedName("beneficiaries")
    private BeneficiaryGroups beneficiaries;

    /**
     * Starts as an empty list, so a reply without button_text yields an empty list instead of
     * null; an explicit JSON null for the key still sets it to null.
     */
    @Expose
    @SerializedName("button_text")
    private List<TransferAmountInfo> buttonText = new ArrayList<>();

    @Expose
    @SerializedName("paytm_number")
    private String paytmNumber = null;
    @SerializedName("locked_icon")
    @Expose
    private String lockedIcon = null;

    @Expose
    @SerializedName("active_transfer_modes")
    private List<TransferMode> activeTransferModes = null;

    public List<TransferMode> getActiveTransferModes() {
        return activeTransferModes;
    }
    public BeneficiaryGroups getBeneficiaries() {
        return beneficiaries;
    }
    public Integer getBeneficiaryLimit() {
        return beneficiaryLimit;
    }
    public LockedStages getButtonLockedText() {
        return buttonLockedText;
    }
    public List<TransferAmountInfo> getButtonText() {
        return buttonText;
    }

    public boolean getIsWalletLocked() {
        return isWalletLocked;
    }
    public String getLockedIcon() {
        return lockedIcon;
    }
    public String getPaytmNumber() {
        return paytmNumber;
    }
    public int getStatus() {
        return status;
    }
    public Double getWalletAmount() {
        return walletAmount;
    }
    /**
     * Returns the same value as getIsWalletLocked; both read isWalletLocked, which is false when
     * the key is absent.
     */
    public boolean checkWalletLocked() {
        return isWalletLocked;
    }
    @Override
    public String toString() {
        // Nested objects print through their own toString; none of the model types shown override
        // it, so they appear as class name and hash code.
        return "WalletDetailsResponse{" +
                "status=" + status +
                ", walletAmount=" + walletAmount +
                ", isWalletLocked=" + isWalletLocked +
                ", buttonLockedText=" + buttonLockedText +
                ", buttonText=" + buttonText +
                ", paytmNumber='" + paytmNumber + '\'' +
                ", lockedIcon='" + lockedIcon + '\'' +
                ", beneficiaryLimit='" + beneficiaryLimit + '\'' +
                ", beneficiaries=" + beneficiaries +
                ", activeTransferModes=" + activeTransferModes +
                '}';
    }
}
