/*
 * Gson envelope for a list of store offers: a response code, a message and an output block whose
 * store_offers array becomes StoreOfferModel items. getOutput().getStoreOffers() yields null, not
 * an empty list, when either level is missing.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreOffersResponse {

    @Expose
    @SerializedName("output")
    private StoreOffersOutput output;

    public StoreOffersOutput getOutput() {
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

    public class StoreOffersOutput{
        @Expose
        @SerializedName("store_offers")
        private List<StoreOfferModel> storeOffers;

        public List<StoreOfferModel> getStoreOffers() {
            return storeOffers;
        }
    }
}
