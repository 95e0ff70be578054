/*
 * One way of sending money offered by the wallet reply: its label, id, visibility and active
 * flags, the beneficiary account type, a locked-state description and an icon.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferMode implements Serializable {
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * isVisible and isActive are boxed Booleans, so each is null when its key is missing, and
     * callers unboxing them must guard against that.
     */
    @Expose
    @SerializedName("is_visible")
    private Boolean isVisible;

    @Expose
    @SerializedName("bene_account_type")
    private String beneAccountType;

    @Expose
    @SerializedName("is_active")
    private Boolean isActive;

    @Expose
    @SerializedName("locked_description")
    private String lockedDescription;

    @Expose
    @SerializedName("icon")
    private String icon;

    public Boolean getIsActive() {
        return isActive;
    }
    public String getIcon() {
        return icon;
    }
    public Integer getId() {
        return id;
    }
    public Boolean getIsVisible() {
        return isVisible;
    }
}
