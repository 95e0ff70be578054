/*
 * Holds one referral entry as Gson reads it: each field takes the JSON key named in its
 * SerializedName, and Expose keeps it when the Gson instance handles only exposed fields. There
 * are no setters, so values come only from parsing, and a key missing from the reply leaves its
 * field null.
 */
package referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the referral meta data: the first holds the heading, the code and the button
 * text, the next ones the share texts.
 */
public class ReferralExtras {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("button_text")
    @Expose
    private String buttonText;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public String getButtonText() {
        return buttonText;
    }
}
