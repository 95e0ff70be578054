/*
 * The Gson-decoded refer-and-earn strip carried in OfferWallData. It holds a display flag and
 * position, an integer amount, a refer text, a title, an image, a refer link and a button label.
 * Every value arrives from the server, and only getters are provided.
 */
package com.pelletor.base.obejctClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferEarnStrip {
    @SerializedName("disp_flag")
    @Expose
    private int dispFlag;

    /**
     * An int, so a fractional amount in the JSON cannot be stored in this field.
     */
    @SerializedName("amount")
    @Expose
    private int amount;

    @SerializedName("refer_text")
    @Expose
    private String referText;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * An int, so a missing disp_pos key reads as position 0.
     */
    @SerializedName("disp_pos")
    @Expose
    private int dispPos;

    @SerializedName("refer_link_refer_tile")
    @Expose
    private String referLinkReferTile;

    @SerializedName("button_text")
    @Expose
    private String buttonText;

    public int getAmount() {
        return amount;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getDispFlag() {
        return dispFlag;
    }

    public int getDispPos() {
        return dispPos;
    }

    public String getImage() {
        return image;
    }

    public String getReferText() {
        return referText;
    }

    public String getTitle() {
        return title;
    }
}
