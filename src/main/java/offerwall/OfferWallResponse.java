/*
 * Gson fills this plain model by reflection, and it has only getters. No field carries @Expose, so
 * a Gson set to drop unexposed fields would leave every value null. statusCode is a boxed Integer,
 * null rather than 0 when the reply omits it.
 */
package offerwall;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The legacy offer wall: a status code, a message and the offers on the wall.
 */
public class OfferWallResponse {

    @SerializedName("status_code")
    private Integer statusCode;

    /**
     * Filled from "message" or "msg", whichever key the reply sends.
     */
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;

    /**
     * Null, not an empty list, when the reply has no offers key.
     */
    @SerializedName("offers")
    private List<OfferItem> offers;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<OfferItem> getOffers() {
        return offers;
    }

    /**
     * One wall entry, with every value as the reply gives it. amount is a boxed Float, null when
     * absent, so check it before unboxing.
     */
    public static class OfferItem {

        @SerializedName("offer_id")
        private String offerId;

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("amount")
        private Float amount;

        @SerializedName("icon_url")
        private String iconUrl;

        @SerializedName("button_text")
        private String buttonText;

        @SerializedName("offer_url")
        private String offerUrl;

        @SerializedName("offer_type")
        private String offerType;

        public String getOfferId() {
            return offerId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public Float getAmount() {
            return amount;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getOfferUrl() {
            return offerUrl;
        }

        public String getOfferType() {
            return offerType;
        }
    }
}
