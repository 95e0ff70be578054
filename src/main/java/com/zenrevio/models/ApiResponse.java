package com.zenrevio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The plain answer of the API: a status and a message, and whichever of the other fields the call
 * fills. Fields a call does not send stay null (0 for code and response_code).
 */
public class ApiResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("msg")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("user_key")
    @Expose
    private Integer userKey;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("log")
    @Expose
    private String log;

    @SerializedName("raw_response")
    @Expose
    private String rawResponse;

    @SerializedName("is_referred")
    @Expose
    private Boolean isReferred;

    @SerializedName("response_code")
    @Expose
    private int responseCode;

    @SerializedName("response_message")
    @Expose
    private String responseMessage;

    public Integer getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public Integer getUserKey() {
        return userKey;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getLog() {
        return log;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public Boolean getIsReferred() {
        return isReferred;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public static class Data {

        @SerializedName("msg")
        @Expose
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
