/*
 * Plain holder, not parsed from JSON, that pairs a Drawable icon with a title and a subtitle. All
 * three start as null and are filled one by one through setters.
 */
package com.pelletor.base.models;

import android.graphics.drawable.Drawable;

public class OfferImageModel {
    public Drawable getIcon() {
        return icon;
    }

    Drawable icon;
    String title, subtitle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
