/*
 * One saved UPI beneficiary: a beneficiary id string, a VPA and a numeric id.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpiBeneficiary implements Serializable {

    @Expose
    @SerializedName("bene_id")
    private String beneId;

    @Expose
    @SerializedName("vpa")
    private String vpa;

    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Lets code build an entry directly; Gson can create instances without calling this
     * constructor, so parsed objects are filled field by field instead.
     */
    public UpiBeneficiary(String beneId, String vpa, Integer id) {
        this.beneId=beneId;
        this.vpa=vpa;
        this.id=id;
    }

    public String getBeneId() {
        return beneId;
    }
    public String getVpa() {
        return vpa;
    }
}
