/*
 * Gson model for an app-update reply: a status code, a message and a data block with version code,
 * version name and the url inherited from WebUpdateModel.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.SerializedName;

public class AppUpdateResponse {

    @SerializedName("status")
    public Integer status;

    @SerializedName("msg")
    public String message;

    @SerializedName("data")
    public AppUpdateData data;

    public AppUpdateData getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * getUrl returns the url field inherited from WebUpdateModel. versionCode arrives as a String,
     * so a numeric comparison needs parsing first.
     */
    public static class AppUpdateData extends WebUpdateModel {
        @SerializedName("version_code")
        public String versionCode;

        @SerializedName("version_name")
        public String versionName;

        public String getUrl() {
            return url;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
