/*
 * Holds the two beneficiary groups parsed from one JSON object, one of phone-number entries and
 * one of UPI addresses; each stays null when its key is absent.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryGroups implements Serializable {

    @Expose
    @SerializedName("paytm")
    private PaytmBeneficiaries paytm;


    @Expose
    @SerializedName("upi")
    private UpiBeneficiaries upi;

    public PaytmBeneficiaries getPaytm() {
        return paytm;
    }
    public UpiBeneficiaries getUpi() {
        return upi;
    }
}
