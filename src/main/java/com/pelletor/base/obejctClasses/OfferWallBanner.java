/*
 * The Gson-decoded offer_wall_banner, holding a display flag, a message and a list of ClickInfo
 * entries. The list starts as an empty ArrayList, which a decoded disp_list replaces.
 */
package com.pelletor.base.obejctClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OfferWallBanner {
    @SerializedName("disp_flag")
    @Expose
    private int dispFlag;

    @SerializedName("disp_msg")
    @Expose
    private String dispMsg;

    @SerializedName("disp_list")
    @Expose
    private List<ClickInfo> dispList = new ArrayList<>();

}
