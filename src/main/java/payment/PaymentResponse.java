/*
 * Gson fills this from the reply to a payment request. Every field has @Expose, so it maps the
 * same under a Gson that drops unexposed fields. statusCode is a primitive and reads 0 when
 * absent. errorMessage comes from the top-level error_msg, separate from data's msg.
 */
package payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a transfer, recharge or ticket request; data holds the balance after it.
 */
public class PaymentResponse {

    @SerializedName("status_code")
    @Expose
    private int statusCode;

    @SerializedName("error_msg")
    @Expose
    private String errorMessage;

    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("msg")
        @Expose
        private String message;

        /**
         * The last transfer's date and status stay as the reply's text; nothing here parses them.
         */
        @SerializedName("last_transfer_request_date")
        @Expose
        private String lastTransferRequestDate;

        @SerializedName("last_transfer_request_status")
        @Expose
        private String lastTransferRequestStatus;

        /**
         * Primitives: a reply without wallet_balance reads 0.0, and one without is_show_nps reads
         * false.
         */
        @SerializedName("wallet_balance")
        @Expose
        private double walletBalance;

        @SerializedName("is_show_nps")
        @Expose
        private boolean showNps;

        public String getMessage() {
            return message;
        }

        public String getLastTransferRequestDate() {
            return lastTransferRequestDate;
        }

        public String getLastTransferRequestStatus() {
            return lastTransferRequestStatus;
        }

        public double getWalletBalance() {
            return walletBalance;
        }

        public boolean isShowNps() {
            return showNps;
        }
    }
}
