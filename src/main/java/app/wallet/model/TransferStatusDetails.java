/*
 * Status view of a single transfer: a numeric status id and a status string, a title, description,
 * icon and call-to-action text, a failure title and reason, and an optional NPS block in the shape
 * taken from TransferResponse.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferStatusDetails {

    @Expose
    @SerializedName("icon")
    private String icon;

    /**
     * Same nested type as TransferResponse's nps field, so both replies map their nps object the
     * same way.
     */
    @Expose
    @SerializedName("nps")
    private TransferResponse.NpsDetails nps;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("failed_reason")
    private String failedReason;

    /**
     * Boxed Integer, null when absent, so comparisons should not unbox it without a null check;
     * the separate status string is kept as received.
     */
    @Expose
    @SerializedName("status_id")
    private Integer statusId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("is_show_nps")
    private Boolean isShowNps;

    @Expose
    @SerializedName("cta_text")
    private String ctaText;

    @Expose
    @SerializedName("failed_title")
    private String failedTitle;

    @Expose
    @SerializedName("status")
    private String status;

    public String getCtaText() {
        return ctaText;
    }

    public String getDescription() {
        return description;
    }

    public String getFailedReason() {
        return failedReason;
    }

    public String getFailedTitle() {
        return failedTitle;
    }

    public String getIcon() {
        return icon;
    }

    public Boolean getIsShowNps() {
        return isShowNps;
    }

    public TransferResponse.NpsDetails getNps() {
        return nps;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public String getTitle() {
        return title;
    }

}
