/*
 * One earning entry: a type string, a display name, an image reference and an amount.
 */
package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EarningItem {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Primitive float, so a missing key reads as 0 rather than null, and values keep only about
     * seven significant digits.
     */
    @Expose
    @SerializedName("amount")
    private float amount;

    public float getAmount() {
        return amount;
    }
    public String getImage() {
        return image;
    }
    public String getName() {
        return name;
    }
    public String getType() {
        return type;
    }
}
