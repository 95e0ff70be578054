/*
 * Gson model for bot-detection settings, reached through data, then settings, then bot_activity.
 * That last block's four booleans say which checks are on: detection, prevention, attestation and
 * recaptcha. The settings also carry a sync timestamp, intro screen details and an integer show
 * flag. Only some fields have getters, and any level is null when its key is missing.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BotDetectionResponse {
    @Expose
    @SerializedName("error")
    private BotDetectionError error;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Null when the data key is absent, so a caller going down to getBotActivity must check each
     * level.
     */
    public BotDetectionData getData() {
        return data;
    }

    @Expose
    @SerializedName("data")
    private BotDetectionData data;

    /**
     * Has no fields, so Gson keeps nothing from the content under error.
     */
    public class BotDetectionError {
    }

    public class BotDetectionData {

        @Expose
        @SerializedName("settings")
        private BotDetectionSettings settings;

        public BotDetectionSettings getSettings() {
            return settings;
        }

        /**
         * Nested in BotDetectionData but used by BotDetectionSettings through the qualified name
         * BotDetectionData.BotActivity.
         */
        public class BotActivity {
            @Expose
            @SerializedName("detection")
            private Boolean detection;

            @Expose
            @SerializedName("prevention")
            private Boolean prevention;

            @Expose
            @SerializedName("attestation")
            private Boolean attestation;

            /**
             * Each getter returns a boxed Boolean that is null when its key is missing. prevention
             * has no getter and appears only in toString.
             */
            public Boolean getAttestation() {
                return attestation;
            }

            public Boolean getDetection() {
                return detection;
            }

            public Boolean getRecaptcha() {
                return recaptcha;
            }

            @Expose
            @SerializedName("recaptcha")
            private Boolean recaptcha;

            @Override
            public String toString() {
                return "BotActivity{" +
                        "detection=" + detection +
                        ", prevention=" + prevention +
                        ", attestation=" + attestation +
                        ", recaptcha=" + recaptcha +
                        '}';
            }
        }
    }

    /**
     * Declared directly in BotDetectionResponse, not inside BotDetectionData, although it is
     * reached through BotDetectionData.getSettings.
     */
    public class BotDetectionSettings {
        @Expose
        @SerializedName("sync_ts")
        private Integer syncTs;

        @Expose
        @SerializedName("bot_activity")
        private BotDetectionData.BotActivity botActivity;

        public BotDetectionData.BotActivity getBotActivity() {
            return botActivity;
        }

        /**
         * Elements are raw Objects, so Gson gives each one as a map, list, string, Double or
         * Boolean depending on the JSON.
         */
        @Expose
        @SerializedName("intro_screen_details")
        private List<Object> introScreenDetails;

        /**
         * Like sync_ts and intro_screen_details, this has no getter.
         */
        @Expose
        @SerializedName("show_truecaller")
        private Integer showTruecaller;
    }
}
