/*
 * Result of verifying a UPI address: a status code, the beneficiary id, VPA and id, a verification
 * status text, an isVerified flag, an icon and whether the address was already verified. Its
 * bene_id, vpa and id keys match those of UpiBeneficiary, so these three values are enough to
 * build one.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VpaVerificationResponse {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("bene_id")
    private String beneId;

    @Expose
    @SerializedName("vpa")
    private String vpa;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("verification_status")
    private String verificationStatus;

    /**
     * Boxed and possibly null, whereas isAlreadyVerified below is primitive and reads false when
     * its key is absent.
     */
    @Expose
    @SerializedName("is_verified")
    private Boolean isVerified;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("is_already_verified")
    private boolean isAlreadyVerified;

    public boolean getIsAlreadyVerified() {
        return isAlreadyVerified;
    }

    public String getBeneId() {
        return beneId;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public String getVpa() {
        return vpa;
    }


}
