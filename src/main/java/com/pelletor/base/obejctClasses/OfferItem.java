/*
 * Gson-decoded description of one offer on the offer wall, such as its name, category, value,
 * images, instructions, button label, source and an optional mobile ads block. Apart from
 * setOfferTag, the class offers only getters. Instances are therefore filled by deserialization,
 * with one value, the local tag, added afterwards. Because the class is Serializable, it can be
 * put into a Bundle or Intent as a whole.
 */
package com.pelletor.base.obejctClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import offers.OfferDetailsInfo;

public class OfferItem implements Serializable {

    @SerializedName("offer_name")
    @Expose
    private String offerName;

    @SerializedName("category")
    @Expose
    private String category;

    String offerTag;

    @SerializedName("ep")
    @Expose
    private String ep;

    @SerializedName("ret_active")
    @Expose
    private int retActive;

    @SerializedName("avg_data_usage")
    @Expose
    private String avgDataUsage;

    @SerializedName("ex_image")
    @Expose
    private String exImage;

    /**
     * Package-private with no setter here and no JSON annotation, so it stays null unless other
     * code in this package assigns it.
     */
    String offerKey;

    /**
     * A float, so a missing offer_value key leaves 0.0f rather than null.
     */
    @SerializedName("offer_value")
    @Expose
    private float offerValue;

    @SerializedName("pkg_name")
    @Expose
    private String pkgName;

    @SerializedName("offer_instructions")
    @Expose
    private String offerInstructions;

    @SerializedName("offer_type")
    @Expose
    private String offerType;

    @SerializedName("item_image")
    @Expose
    private String itemImage;

    @SerializedName("button_text")
    @Expose
    private String buttonText;

    @SerializedName("offer_source")
    @Expose
    private String offerSource;

    /**
     * Java serialization of an OfferItem requires this nested object to be serializable too
     * whenever it is non-null, because the field is not transient.
     */
    @SerializedName("mobile_ads")
    @Expose
    private OfferDetailsInfo.MobileAds mobileAds;

    public String getAvgDataUsage() {
        return avgDataUsage;
    }

    public String getButtonText() {
        return buttonText;
    }

    // Returns the category sent by the server
    public String getOfferTag()
    {
        return category;
    }

    // Returns the tag set locally through setOfferTag
    public String getOfferTag2()
    {
        return offerTag;
    }

    public String getEp() {
        return ep;
    }

    public String getExImage() {
        return exImage;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getOfferInstructions() {
        return offerInstructions;
    }

    public String getOfferKey() {
        return offerKey;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getOfferType() {
        return offerType;
    }

    public float getOfferValue() {
        return offerValue;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getRetActive() {
        return retActive;
    }

    public String getOfferSource() {
        return offerSource;
    }

    public OfferDetailsInfo.MobileAds getMobileAds() {
        return mobileAds;
    }

    /**
     * Fills only the local offerTag read by getOfferTag2; getOfferTag keeps returning the server
     * category.
     */
    public void setOfferTag(String tag) {
        this.offerTag = tag;
    }

}
