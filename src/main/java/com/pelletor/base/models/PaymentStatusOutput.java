/*
 * Gson model for the last payment outcome, with separate blocks for the last unsuccessful and the
 * last successful payment. Each block holds a message and whether the user was already notified.
 * Either block is null when its key is absent, so both getters need a null check before use.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentStatusOutput {
    @Expose
    @SerializedName("last_payment_unsuccessful")
    private UnsuccessfulPaymentInfo lastPaymentUnsuccessful;

    public UnsuccessfulPaymentInfo getLastPaymentUnsuccessful() {
        return lastPaymentUnsuccessful;
    }

    public SuccessfulPaymentInfo getLastPaymentSuccessful() {
        return lastPaymentSuccessful;
    }

    @Expose
    @SerializedName("last_payment_successful")
    private SuccessfulPaymentInfo lastPaymentSuccessful;

    public class UnsuccessfulPaymentInfo {

        @Expose
        @SerializedName("is_user_notified")
        private boolean userNotified;

        @Expose
        @SerializedName("msg")
        private String message;

        public String getMessage() {
            return message;
        }

        public boolean getUserNotified() {
            return userNotified;
        }
    }

    /**
     * Has the same two fields and getters as UnsuccessfulPaymentInfo but is a separate type, so
     * code that handles both must deal with each one.
     */
    public class SuccessfulPaymentInfo {
        @Expose
        @SerializedName("is_user_notified")
        private boolean userNotified;
        public String getMessage() {
            return message;
        }

        public boolean getUserNotified() {
            return userNotified;
        }

        @Expose
        @SerializedName("msg")
        private String message;
    }
}
