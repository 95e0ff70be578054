/*
 * One stage of the locked-wallet sequence as sent in JSON: an id, a boolean status, call-to-action
 * text, description, title, icon and a timer string for the next transaction. It implements
 * Serializable so it can travel inside LockedStages and WalletDetailsResponse.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LockedStage implements Serializable {

    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Boxed Boolean: an absent key gives null, so a caller testing it directly in a condition must
     * handle null first.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("cta_text")
    private String ctaText;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * Kept as the string exactly as received; nothing here parses it into a time value.
     */
    @Expose
    @SerializedName("next_transaction_timer")
    private String nextTransactionTimer;

    public String getCtaText() {
        return ctaText;
    }
    public String getDescription() {
        return description;
    }
    public String getIcon() {
        return icon;
    }
    public Integer getId() {
        return id;
    }
    public String getNextTransactionTimer() {
        return nextTransactionTimer;
    }
    public Boolean getStatus() {
        return status;
    }
    public String getTitle() {
        return title;
    }
}
