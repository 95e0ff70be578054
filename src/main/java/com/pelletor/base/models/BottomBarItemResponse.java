/*
 * Serializable Gson model for one bottom-bar entry: icon, label text, selected state, target url,
 * flag, an is_cct switch and a priority. Being Serializable, it can be put into a Bundle or
 * Intent. Only text and selected have setters, so the label and the selected state can be changed
 * on the client after parsing.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BottomBarItemResponse implements Serializable {

    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("text")
    private String text;
    /**
     * Boxed and null when is_selected is absent, so Boolean.TRUE.equals(getSelected()) avoids an
     * unboxing exception.
     */
    @Expose
    @SerializedName("is_selected")
    private Boolean selected;

    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("flag")
    private Integer flag;
    /**
     * cct has no getter and is read only by toString.
     */
    @Expose
    @SerializedName("is_cct")
    private Boolean cct;
    /**
     * The priority is kept as sent, and nothing in this class sorts by it.
     */
    @Expose
    @SerializedName("priority")
    private Integer priority;

    public Integer getFlag() {
        return flag;
    }

    public String getIcon() {
        return icon;
    }

    public Boolean getSelected() {
        return selected;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Changes the instance itself, so every holder of the same parsed list sees the new state.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "BottomBarItemResponse{" +
                "icon='" + icon + '\'' +
                ", text='" + text + '\'' +
                ", isSelected=" + selected +
                ", url='" + url + '\'' +
                ", flag=" + flag +
                ", isCct=" + cct +
                ", priority=" + priority +
                '}';
    }
}
