/*
 * Gson model wrapping OfferWallData under "data". @Expose keeps the field readable by a Gson that
 * only accepts exposed fields, and setData lets code build one directly.
 */
package com.pelletor.base.obejctClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The offer wall data wrapped as the offer list answer.
 */
public class OfferListResponse {

    @SerializedName("data")
    @Expose
    private OfferWallData data;

    public OfferWallData getData() {
        return data;
    }

    public void setData(OfferWallData data) {
        this.data = data;
    }
}
