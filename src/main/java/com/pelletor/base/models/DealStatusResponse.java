/*
 * Gson model of the legacy deal status reply: the outer status_code and deals list wrap Offer
 * entries, each pointing to an OfferDetails for the promoted item. Every field is a boxed or
 * reference type, so a key missing from the JSON leaves null rather than 0 or false, and readers
 * must check for null before unboxing.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The legacy offer status list: a status code and the user's offers ("deals"), each with its
 * offer, payout and progress.
 */
public class DealStatusResponse {

    @SerializedName("status_code")
    private Integer statusCode;

    @SerializedName("deals")
    private List<Offer> deals;

    public Integer getStatusCode() {
        return statusCode;
    }

    public List<Offer> getDeals() {
        return deals;
    }

    public static class Offer {

        @SerializedName("offer_details")
        private OfferDetails offerDetails;

        /**
         * Payout as a boxed Float; unboxing it when the "amount" key is missing throws
         * NullPointerException.
         */
        @SerializedName("amount")
        private Float amount;

        /** 1 completed, 2 in progress, anything else failed. */
        @SerializedName("status_code")
        private Integer statusCode;

        /**
         * Display texts sent next to the numeric code; nothing here derives them from it.
         */
        @SerializedName("button_text")
        private String buttonText;

        @SerializedName("status_text")
        private String statusText;

        @SerializedName("status")
        private String status;

        @SerializedName("retention_status")
        private String retentionStatus;

        public OfferDetails getOfferDetails() {
            return offerDetails;
        }

        public Float getAmount() {
            return amount;
        }

        public Integer getStatusCode() {
            return statusCode;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getStatus() {
            return status;
        }

        public String getRetentionStatus() {
            return retentionStatus;
        }
    }

    /**
     * Details shared by reference from Offer.offerDetails, which is null when a deal has no
     * offer_details key. offer_id is boxed, so a missing id stays null.
     */
    public static class OfferDetails {

        @SerializedName("offer_id")
        private Integer offerId;

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("icon_url")
        private String iconUrl;

        @SerializedName("package_name")
        private String packageName;

        @SerializedName("offer_type")
        private String offerType;

        @SerializedName("url")
        private String url;

        public Integer getOfferId() {
            return offerId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getOfferType() {
            return offerType;
        }

        public String getUrl() {
            return url;
        }
    }
}
