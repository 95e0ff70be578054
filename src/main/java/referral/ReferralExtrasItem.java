/*
 * Gson-mapped holder that pairs a display text and a value string with a nested ReferralExtras
 * object, read from the JSON keys extras, text and value.
 */
package referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralExtrasItem {

    @SerializedName("extras")
    @Expose
    private ReferralExtras extras;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("value")
    @Expose
    private String value;

    public ReferralExtras getExtras() {
        return extras;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
