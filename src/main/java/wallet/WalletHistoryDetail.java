/*
 * A read-only Gson model for one history row; each snake-case key maps to the field named in its
 * SerializedName, e.g. icon_url to iconUrl. amount is a Double, so a missing key leaves null
 * rather than 0, and callers must check it before unboxing. time stays an unparsed string.
 */
package wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the wallet history: type "credit" or "debit", status "SUCCESS", "DECLINED" or
 * "PENDING".
 */
public class WalletHistoryDetail {

    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("amount")
    @Expose
    private Double amount;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("icon_url")
    @Expose
    private String iconUrl;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("status")
    @Expose
    private String status;

    public String getAppName() {
        return appName;
    }

    public Double getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
