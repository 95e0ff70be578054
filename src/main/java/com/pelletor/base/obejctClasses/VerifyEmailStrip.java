/*
 * The Gson-decoded verify-email strip carried in OfferWallData, laid out like ReferEarnStrip. It
 * holds a display flag and position, an integer amount, a title, an image, a button label and a
 * refer link. Instead of a refer text it has an email text and the email address itself, and only
 * getters are provided.
 */
package com.pelletor.base.obejctClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyEmailStrip {
    @SerializedName("disp_flag")
    @Expose
    private int dispFlag;

    @SerializedName("amount")
    @Expose
    private int amount;

    @SerializedName("email_text")
    @Expose
    private String emailText;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("disp_pos")
    @Expose
    private int dispPos;

    @SerializedName("refer_link_refer_tile")
    @Expose
    private String referLinkReferTile;

    @SerializedName("button_text")
    @Expose
    private String buttonText;

    /**
     * This key uses a hyphen, not an underscore like every other key here, so the server must send
     * it exactly as email-id.
     */
    @SerializedName("email-id")
    @Expose
    private String emailId;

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

    public String getEmailId() {
        return emailId;
    }

    public String getImage() {
        return image;
    }

    public String getEmailText() {
        return emailText;
    }

    public String getTitle() {
        return title;
    }
}
