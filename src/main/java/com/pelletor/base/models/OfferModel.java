/*
 * Gson model for one offer listing: ids, name, description, call to action, two urls, payout and
 * payout type, amount, two image urls, countries, platform, device, preview url, package id and a
 * category map. Only category, amount, image url, description and name have getters. The other
 * fields are package-private, so only code in com.pelletor.base.models can read them.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class OfferModel {
    @SerializedName("offer_id")
    String offerId;
    @SerializedName("offer_name")
    String offerName;
    @SerializedName("offer_desc")
    String offerDescription;
    @SerializedName("call_to_action")
    String callToAction;
    @SerializedName("offer_url")
    String offerUrl;
    @SerializedName("offer_url_easy")
    String offerUrlEasy;
    /**
     * float fields read as 0 when their key is missing, so a zero payout or amount can also mean
     * the key was absent.
     */
    @SerializedName("payout")
    float payout;
    @SerializedName("payout_type")
    String payoutType;
    @SerializedName("amount")
    float amount;
    @SerializedName("image_url")
    String imageUrl;
    @SerializedName("image_url_220x124")
    String imageUrl220x124;
    @SerializedName("countries")
    List<String> countries;
    @SerializedName("platform")
    String platform;

    /**
     * Returns the map field itself, so a caller's changes stay in this model.
     */
    public HashMap<String, String> getCategory() {
        return category;
    }

    /**
     * Holds the key-value pairs as sent, and no key is interpreted here.
     */
    @SerializedName("category")
    HashMap<String, String> category;

    public float getAmount() {
        return amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getOfferName() {
        return offerName;
    }

    @SerializedName("device")
    String device;
    @SerializedName("preview_url")
    String previewUrl;
    @SerializedName("package_id")
    String packageId;
}
