/*
 * The Gson model of a wallet history reply: status and msg at the top, and a Data object with the
 * balance, the history rows, ad settings, the transfer lock and the queue state. Data reuses
 * WalletHistoryDetail and the nested types of PaymentQueueData, and AdConfig lists AdUnit entries.
 * Every class exposes only getters, so a parsed reply is read as it came. Primitive fields read 0
 * or false when their key is missing, while object and list fields stay null.
 */
package wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelletor.base.obejctClasses.AdUnit;

import java.util.List;

/**
 * One page of the wallet history, with the balance and the state of the transfer queue.
 */
public class WalletHistoryResponse {

    /**
     * A field of the JSON body itself; 0 when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("msg")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /** The balance in rupees. */
        @SerializedName("amount")
        @Expose
        private Double amount;

        /**
         * A primitive, so a missing wallet_balance reads as 0.0, while a missing amount leaves
         * null.
         */
        @SerializedName("wallet_balance")
        @Expose
        private double walletBalance;

        /**
         * Null, not an empty list, when the key is missing.
         */
        @SerializedName("wallet_history_details")
        @Expose
        private List<WalletHistoryDetail> walletHistoryDetails;

        @SerializedName("ad_config")
        @Expose
        private AdConfig adConfig;

        /** 0 while transfers are locked. */
        @SerializedName("lock_status")
        @Expose
        private int lockStatus;

        @SerializedName("lock_msg")
        @Expose
        private String lockMessage;

        @SerializedName("queue_steps")
        @Expose
        private List<PaymentQueueData.QueueStep> queueSteps;

        /**
         * Reads false when is_queue_visible is absent.
         */
        @SerializedName("is_queue_visible")
        @Expose
        private boolean queueVisible;

        /**
         * Null when the reply has no raise_ticket object.
         */
        @SerializedName("raise_ticket")
        @Expose
        private PaymentQueueData.TicketInfo raiseTicket;

        @SerializedName("timer_text")
        @Expose
        private String timerText;

        /**
         * A boxed Double that may be null; check it before unboxing.
         */
        public Double getAmount() {
            return amount;
        }

        public double getWalletBalance() {
            return walletBalance;
        }

        public List<WalletHistoryDetail> getWalletHistoryDetails() {
            return walletHistoryDetails;
        }

        public AdConfig getAdConfig() {
            return adConfig;
        }

        /**
         * An int defaults to 0, so a reply without lock_status reads the same as a locked one.
         */
        public int getLockStatus() {
            return lockStatus;
        }

        public String getLockMessage() {
            return lockMessage;
        }

        public List<PaymentQueueData.QueueStep> getQueueSteps() {
            return queueSteps;
        }

        public boolean isQueueVisible() {
            return queueVisible;
        }

        public PaymentQueueData.TicketInfo getRaiseTicket() {
            return raiseTicket;
        }

        public String getTimerText() {
            return timerText;
        }
    }

    /** The ad shown under the history; show_ad 1 shows it. */
    public static class AdConfig {

        /**
         * A missing show_ad reads 0, which is not the 1 that shows the ad.
         */
        @SerializedName("show_ad")
        @Expose
        private int showAd;

        @SerializedName("ad_placement")
        @Expose
        private String adPlacement;

        /**
         * Null when the reply has no ad_units array.
         */
        @SerializedName("ad_units")
        @Expose
        private List<AdUnit> adUnits;

        public int getShowAd() {
            return showAd;
        }

        public String getAdPlacement() {
            return adPlacement;
        }

        public List<AdUnit> getAdUnits() {
            return adUnits;
        }
    }
}
