/*
 * A Gson-decoded ad unit entry with a type, an ad unit id and a display position; it is
 * Serializable, and only the id and the position have getters.
 */
package com.pelletor.base.obejctClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdUnit implements java.io.Serializable {
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("ad_unit_id")
    @Expose
    private String adUnitId;

    @SerializedName("disp_pos")
    @Expose
    private int dispPos;

    public String getAdUnitId() { return adUnitId; }

    public int getDispPos() { return dispPos;}
}
