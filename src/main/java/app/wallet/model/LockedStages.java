/*
 * Titled list of LockedStage entries that WalletDetailsResponse carries under button_locked_text;
 * the list stays null unless the JSON supplies it.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LockedStages implements Serializable {

    @Expose
    @SerializedName("locked_stages")
    private List<LockedStage> lockedStages = null;
    @Expose
    @SerializedName("title")
    private String title;

    public List<LockedStage> getLockedStages() {
        return lockedStages;
    }

    public String getTitle() {
        return title;
    }
}
