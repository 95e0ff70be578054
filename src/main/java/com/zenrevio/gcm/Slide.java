/*
 * Gson fills both fields from the keys named in their SerializedName annotations. There are no
 * setters, and either getter returns null when its key is missing.
 */
package com.zenrevio.gcm;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a slider push: the image at url and an optional caption (HTML allowed).
 */
public class Slide {

    @SerializedName("url")
    private String url;

    @SerializedName("text")
    private String text;

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }
}
