/*
 * Gson model for a minimal reply with a message and an int status that reads 0 when absent.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.SerializedName;

public class StatusMessageResponse {

    @SerializedName("msg")
    public String message;

    @SerializedName("status")
    public int status;
}
