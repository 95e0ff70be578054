/*
 * A Gson-decoded entry of the disp_list in OfferWallBanner, carrying an int click field, a page
 * flag, a display message, an ep string and a package name, each read through a plain getter.
 */
package com.pelletor.base.obejctClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClickInfo {

    @SerializedName("click")
    @Expose
    private int click;

    @SerializedName("page_flag")
    @Expose
    private int pageFlag;

    @SerializedName("disp_msg")
    @Expose
    private String dispMsg;

    @SerializedName("ep")
    @Expose
    private String ep;

    @SerializedName("pkg_name")
    @Expose
    private String pkgName;

    public int getClick() {
        return click;
    }

    public String getDispMsg() {
        return dispMsg;
    }

    public String getEp() {
        return ep;
    }

    public int getPageFlag() {
        return pageFlag;
    }

    public String getPkgName() {
        return pkgName;
    }
}
