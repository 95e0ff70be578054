/*
 * Gson fills these fields from the reply by reflection, and with no setters callers only read
 * them. status and redirectFlag are boxed Integers, so they are null, not 0, when the reply leaves
 * them out.
 */
package nps;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to NPS feedback: the thank-you texts and where its button leads (redirect flag 5 is
 * the refer screen).
 */
public class NpsFeedbackResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("data")
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Gson reads the text from either "message" or "msg", whichever key the reply uses.
         * Writing the object back out uses "message".
         */
        @SerializedName(value = "message", alternate = {"msg"})
        private String message;

        @SerializedName("subtitle")
        private String subtitle;

        @SerializedName("button_text")
        private String buttonText;

        @SerializedName("redirect_flag")
        private Integer redirectFlag;

        public String getMessage() {
            return message;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getButtonText() {
            return buttonText;
        }

        public Integer getRedirectFlag() {
            return redirectFlag;
        }
    }
}
