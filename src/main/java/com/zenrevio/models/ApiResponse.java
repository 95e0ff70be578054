/*
 * A Gson model with getters only. A status can arrive as status, status_code, code or
 * response_code, and each is kept in its own field, so a caller must read the one its endpoint
 * fills. Both this message and the one in Data accept either key.
 */
package com.zenrevio.models;

import com.google.gson.annotations.SerializedName;

/**
 * The server's common reply: a status (under one of the names the endpoints use), a message and
 * the few values some calls add. Every field is null when the JSON leaves it out.
 */
public class ApiResponse {

    @SerializedName(value = "message", alternate = {"msg"})
    private String message;

    /**
     * Boxed so a missing key stays null. Callers check for null before comparing, as
     * CommonApiCalls does before testing == 200.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("status_code")
    private Integer statusCode;

    @SerializedName("code")
    private Integer code;

    @SerializedName("response_code")
    private Integer responseCode;

    @SerializedName("response_message")
    private String responseMessage;

    /**
     * Null unless the reply carries a data object. The update check in CommonApiCalls treats a
     * non-null data as a newer version being available.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("user_key")
    private Integer userKey;

    @SerializedName("user_id")
    private Integer userId;

    /**
     * Null when the key is absent, so unboxing it without a check throws.
     */
    @SerializedName("is_referred")
    private Boolean isReferred;

    @SerializedName("log")
    private String log;

    @SerializedName("raw_response")
    private String rawResponse;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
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

    public Boolean getIsReferred() {
        return isReferred;
    }

    public String getLog() {
        return log;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public static class Data {

        @SerializedName(value = "message", alternate = {"msg"})
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
