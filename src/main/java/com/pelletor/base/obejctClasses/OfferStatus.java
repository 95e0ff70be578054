/*
 * A Gson-decoded status record for one offer, forming one element of the offer_status list in
 * OfferWallData. It shares many keys with OfferItem, such as name, category, ep, value, package,
 * type and images. It adds an integer offer id, a store name, a description, and a status together
 * with a separate status flag, and both status values arrive as strings. Only getters are
 * provided, so instances are filled only by deserialization.
 */
package com.pelletor.base.obejctClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferStatus {
    @SerializedName("offer_name")
    @Expose
    private String offerName;

    @SerializedName("category")
    @Expose
    private String category;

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

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * A String, not an int or boolean, so callers have to compare it as text.
     */
    @SerializedName("status_flag")
    @Expose
    private String statusFlag;

    /**
     * If offer_id is absent from the JSON, the int keeps its default of 0, as every primitive
     * field here does.
     */
    @SerializedName("offer_id")
    @Expose
    private int offerId;

    @SerializedName("offer_value")
    @Expose
    private float offerValue;

    @SerializedName("pkg_name")
    @Expose
    private String pkgName;

    @SerializedName("store_name")
    @Expose
    private String storeName;

    @SerializedName("offer_description")
    @Expose
    private String offerDescription;

    @SerializedName("offer_type")
    @Expose
    private String offerType;

    @SerializedName("item_image")
    @Expose
    private String itemImage;

    public String getCategory() {
        return category;
    }

    public String getEp() {
        return ep;
    }

    public String getItemImage() {
        return itemImage;
    }

    public int getOfferId() {
        return offerId;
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

    public String getStatus() {
        return status;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public String getStoreName() {
        return storeName;
    }
}
