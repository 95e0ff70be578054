/*
 * Gson model for an offer-details reply: a response code and message, plus an output block with
 * offer type, link-opening medium, sale link, cashback and store name.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferDetailsResponse {

    /**
     * A primitive int, so a missing response_code reads as 0, the same as an explicit 0.
     */
    @SerializedName("response_code")
    @Expose
    private int responseCode;

    @Expose
    @SerializedName("response_message")
    private String responseMessage;

    @Expose
    @SerializedName("output")
    private OfferOutput output;

    public OfferOutput getOutput() {
        return output;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public class OfferOutput{

        public String getOfferType() {
            return offerType;
        }

        @Expose
        @SerializedName("offer_type")
        private String offerType;

        public int getOpenLinkMedium() {
            return openLinkMedium;
        }

        /**
         * Also primitive, so a missing open_link_medium reads as 0. The value is passed through
         * unchanged.
         */
        @Expose
        @SerializedName("open_link_medium")
        private int openLinkMedium;

        @Expose
        @SerializedName("sale_link")
        private String saleLink;

        public String getSaleLink(){
            return this.saleLink;
        }

        /**
         * cashback and store_name are parsed but have no getters here.
         */
        @Expose
        @SerializedName("cashback")
        private float cashback;

        @Expose
        @SerializedName("store_name")
        private String storeName;
    }
}
