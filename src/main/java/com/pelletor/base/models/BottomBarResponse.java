/*
 * Gson model that wraps a status code and the list of bottom-bar entries.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BottomBarResponse {
    @Expose
    @SerializedName("status")
    private Integer status;

    /**
     * Gson overwrites the null only when bottom_bar is present. Otherwise getBottomBar returns
     * null, not an empty list.
     */
    @Expose
    @SerializedName("bottom_bar")
    private List<BottomBarItemResponse> bottomBar = null;

    public List<BottomBarItemResponse> getBottomBar(){
        return bottomBar;
    }

    @Override
    public String toString() {
        return "BottomBarResponse{" +
                "status=" + status +
                ", bottomBar=" + bottomBar +
                '}';
    }

}
