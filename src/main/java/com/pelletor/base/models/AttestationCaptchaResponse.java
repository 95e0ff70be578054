/*
 * Gson model for the reply to a human-check request: a status code, a message and whether the
 * caller was judged a valid human.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttestationCaptchaResponse {

    @Expose
    @SerializedName("msg")
    private String message;

    @Expose
    @SerializedName("is_valid_human")
    private Boolean validHuman;

    @Expose
    @SerializedName("status")
    private Integer status;

    /**
     * Boxed Boolean that is null when is_valid_human is missing, so unboxing it directly throws.
     */
    public Boolean getValidHuman() {
        return validHuman;
    }

    public Integer getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "AttestationCaptchaResponseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", isValidHuman=" + validHuman +
                '}';
    }

}
