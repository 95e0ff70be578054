/*
 * Message, icon and title for a notice; both history replies use it for their empty state, and
 * each field is null when its key is absent.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoMessage {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("title")
    private String title;

    public String getIcon() {
        return icon;
    }
    public String getMessage() {
        return message;
    }
    public String getTitle() {
        return title;
    }
}
