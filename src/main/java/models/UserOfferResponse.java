/*
 * Gson model of the offer detail response, holding one Offer under the offer key. An Offer holds
 * its display strings, with amounts and coins as text, and the tracking URL as a list of integers.
 * It also has optional nested About, Steps, Retention and Video blocks, and Retention in turn
 * lists RewardDay entries. Everything is read through getters. Any object, list or Boolean is null
 * when its key is missing, so callers must check before use.
 */
package models;

import com.google.gson.annotations.SerializedName;
import com.zenrevio.abkotlin.OfferDetailModel.About;
import com.zenrevio.abkotlin.OfferDetailModel.Steps;

import java.util.List;

/**
 * One offer as the offer detail screen shows it: the offer, its steps and, when it pays for
 * keeping the app, the retention days with the user's progress.
 */
public class UserOfferResponse {

    /**
     * Null when the offer key is absent, so getOffer() can return null.
     */
    @SerializedName("offer")
    private Offer offer;

    public Offer getOffer() {
        return offer;
    }

    public static class Offer {

        @SerializedName("icon")
        private String icon;

        @SerializedName("title")
        private String title;

        @SerializedName("type")
        private String type;

        /**
         * The JSON key is color, but the field and getter are named status, so getStatus returns
         * the color value.
         */
        @SerializedName("color")
        private String status;

        @SerializedName("package_name")
        private String packageName;

        /** The tracking URL as the app's encrypted character values, see UtilsKotlin.decrypt. */
        @SerializedName("tracking_url")
        private List<Integer> trackingUrl;

        /**
         * Payout, coins and ctaText arrive as strings and are kept unparsed, so number formatting
         * is whatever the server sent.
         */
        @SerializedName("total_payout")
        private String totalPayout;

        @SerializedName("coins")
        private String coins;

        @SerializedName("cta_text")
        private String ctaText;

        /**
         * About and Steps come from the offer detail model, and Gson parses them by their own
         * field mappings.
         */
        @SerializedName("about")
        private About about;

        @SerializedName("steps")
        private Steps steps;

        /**
         * Null when the response has no retention block, so check it before reading its days.
         */
        @SerializedName("retention")
        private Retention retention;

        @SerializedName("video")
        private Video video;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getPackageName() {
            return packageName;
        }

        public List<Integer> getTrackingUrl() {
            return trackingUrl;
        }

        public String getTotalPayout() {
            return totalPayout;
        }

        public String getCoins() {
            return coins;
        }

        public String getCtaText() {
            return ctaText;
        }

        public About getAbout() {
            return about;
        }

        public Steps getSteps() {
            return steps;
        }

        public Retention getRetention() {
            return retention;
        }

        public Video getVideo() {
            return video;
        }
    }

    /**
     * Static nested class, so Gson can build it directly from the retention object.
     */
    public static class Retention {

        @SerializedName("title")
        private String title;

        /**
         * The JSON keys payout and description are read into amount and desc.
         */
        @SerializedName("payout")
        private String amount;

        @SerializedName("description")
        private String desc;

        /** "0" failed, "1" done, "2" pending. */
        @SerializedName("status")
        private String status;

        @SerializedName("failed_text")
        private String failedText;

        /**
         * A boxed Boolean, so it is null when is_locked is missing. Unboxing that null in a
         * condition throws.
         */
        @SerializedName("is_locked")
        private Boolean locked;

        /**
         * Days come in the order the server lists them. A missing key gives null, not an empty
         * list.
         */
        @SerializedName("days")
        private List<RewardDay> days;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getDesc() {
            return desc;
        }

        public String getStatus() {
            return status;
        }

        public String getFailedText() {
            return failedText;
        }

        public Boolean isLocked() {
            return locked;
        }

        public List<RewardDay> getDays() {
            return days;
        }
    }

    /**
     * One day of the retention plan, with every value kept as the text or Boolean the server sent.
     */
    public static class RewardDay {

        @SerializedName("day_no")
        private String dayNo;

        @SerializedName("reward_text")
        private String rewardText;

        @SerializedName("amount_text")
        private String amountText;

        /**
         * Read from is_completed independently of status below. They are separate keys, and
         * nothing here makes them agree.
         */
        @SerializedName("is_completed")
        private Boolean completed;

        /** "0" missed, "1" earned, "2" waiting to be claimed. */
        @SerializedName("status")
        private String status;

        public String getDayNo() {
            return dayNo;
        }

        public String getRewardText() {
            return rewardText;
        }

        public String getAmountText() {
            return amountText;
        }

        public Boolean getCompleted() {
            return completed;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Per-language video links plus an enabled flag; which URL to play is not decided here.
     */
    public static class Video {

        @SerializedName("is_enabled")
        private Boolean enabled;

        @SerializedName("english_url")
        private String englishUrl;

        @SerializedName("hindi_url")
        private String hindiUrl;

        @SerializedName("text")
        private String text;

        /**
         * Null when is_enabled is missing, so compare it with Boolean.TRUE rather than unboxing
         * it.
         */
        public Boolean isEnabled() {
            return enabled;
        }

        public String getEnglishUrl() {
            return englishUrl;
        }

        public String getHindiUrl() {
            return hindiUrl;
        }

        public String getText() {
            return text;
        }
    }
}
