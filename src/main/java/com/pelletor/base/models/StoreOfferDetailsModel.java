/*
 * Gson model for the details of one store offer: name, banner, description, coupon code, steps and
 * their title, terms and their title, plus offer id, type, cashback, store name and open-link
 * medium. The text fields have getters. offerId, offerType, cashback, storeName and openLinkMedium
 * are private with no getter, so they can be read only inside this class.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreOfferDetailsModel {

    public String getBanner() {
        return banner;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    /**
     * steps is one string, not a list, and nothing here splits it into items.
     */
    public String getSteps() {
        return steps;
    }

    public String getStepsTitle() {
        return stepsTitle;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public String getTncTitle() {
        return tncTitle;
    }


    @Expose
    @SerializedName("steps")
    private String steps;

    /**
     * Primitive, so a missing key reads as 0. The same holds for offer_id and cashback.
     */
    @Expose
    @SerializedName("open_link_medium")
    private int openLinkMedium;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("steps_title")
    private String stepsTitle;

    @Expose
    @SerializedName("banner")
    private String banner;

    @Expose
    @SerializedName("coupon_code")
    private String couponCode;

    @Expose
    @SerializedName("tnc_title")
    private String tncTitle;

    @Expose
    @SerializedName("offer_id")
    private int offerId;

    @Expose
    @SerializedName("terms_and_condition")
    private String termsAndCondition;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("offer_type")
    private String offerType;

    @Expose
    @SerializedName("cashback")
    private float cashback ;

    @Expose
    @SerializedName("store_name")
    private String storeName;
}
