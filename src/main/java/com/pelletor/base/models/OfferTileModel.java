/*
 * Gson model for one display tile: medium, title, description, image, link url, tile and button
 * colours, button text, a display flag, a display position and an amount. Every field has a getter
 * and none has a setter. The fields are package-private, so only same-package code can change a
 * tile after parsing.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferTileModel {

    public String getButtonBgColor() {
        return buttonBgColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getDescription() {
        return description;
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

    public String getMedium() {
        return medium;
    }

    public String getTileColor() {
        return tileColor;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Expose
    @SerializedName("medium")
    String medium;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("description")
    String description;

    @Expose
    @SerializedName("image")
    String image;

    @Expose
    @SerializedName("url")
    String url;

    /**
     * Colours are kept as the strings sent, and nothing here turns them into colour ints.
     */
    @Expose
    @SerializedName("tile_color")
    String tileColor;

    @Expose
    @SerializedName("button_bg_color")
    String buttonBgColor;

    @Expose
    @SerializedName("button_txt")
    String buttonText;

    @Expose
    @SerializedName("button_txt_color")
    String buttonTextColor;

    /**
     * Primitive ints, so a missing disp_flag or disp_pos reads as 0, the same as an explicit 0.
     */
    @Expose
    @SerializedName("disp_flag")
    int dispFlag;

    @Expose
    @SerializedName("disp_pos")
    int dispPos;

    /**
     * A missing amount reads as 0.0.
     */
    @Expose
    @SerializedName("amount")
    double amount;

    public double getAmount() {
        return amount;
    }
}
