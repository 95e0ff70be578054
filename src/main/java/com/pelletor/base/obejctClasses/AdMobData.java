/*
 * Holds the ad_mob_data object decoded by Gson, which is a display flag, an app id and a list of
 * AdUnit entries, all read through getters with no setters.
 */
package com.pelletor.base.obejctClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdMobData {

    @SerializedName("disp_flag")
    @Expose
    private int dispFlag;

    @SerializedName("app_id")
    @Expose
    private String appId;

    @SerializedName("ad_data")
    @Expose
    private List<AdUnit> adData;

    public List<AdUnit> getAdData() {
        return adData;
    }

    public String getAppId() {
        return appId;
    }

    public int getDispFlag() {
        return dispFlag;
    }
}
