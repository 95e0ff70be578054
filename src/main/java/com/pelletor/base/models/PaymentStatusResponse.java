/*
 * Gson envelope for a payment-status reply: a response code, a message and the PaymentStatusOutput
 * body.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentStatusResponse {

    @Expose
    @SerializedName("response_message")
    private String responseMessage;


    @Expose
    @SerializedName("output")
    private PaymentStatusOutput output;

    /**
     * A primitive int, so an absent code reads as 0. responseMessage has no getter.
     */
    @Expose
    @SerializedName("response_code")
    private int responseCode;

    public PaymentStatusOutput getOutput() {
        return output;
    }

    public int getResponseCode() {
        return responseCode;
    }

}
