/*
 * Gson envelope for store-offer details: a response code, a message and an output block whose
 * store_offer_details entry holds the StoreOfferDetailsModel. Reaching the model takes
 * getOutput().getStoreOfferDetails(), and either step can return null when its key is missing.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreOfferDetailsResponse {

    @Expose
    @SerializedName("output")
    private StoreOfferDetailsOutput output;

    public StoreOfferDetailsOutput getOutput() {
        return output;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * A primitive int, so a missing response_code reads as 0.
     */
    @SerializedName("response_code")

    @Expose
    private int responseCode;

    @Expose
    @SerializedName("response_message")
    private String responseMessage;

    public class StoreOfferDetailsOutput{
        @Expose
        @SerializedName("store_offer_details")
        private StoreOfferDetailsModel storeOfferDetails;

        public StoreOfferDetailsModel getStoreOfferDetails() {
            return storeOfferDetails;
        }
    }
}
