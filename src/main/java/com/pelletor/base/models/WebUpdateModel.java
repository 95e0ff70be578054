/*
 * Gson model of the update check. The fields are public strings, so whoever reads them compares
 * the versions, and an absent key leaves null.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.SerializedName;

/**
 * Where the latest build is, its version code and the oldest version that may still run; the
 * wallet screen forces the update when the installed major version is below min_version's.
 */
public class WebUpdateModel {

    @SerializedName("url")
    public String url;

    @SerializedName("version")
    public String version;

    @SerializedName("min_version")
    public String minVersion;
}
