/*
 * Gson model for one tutorial step: a boxed step number, its text and a list of highlight strings,
 * all read-only through getters.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorialStepModel {

    /**
     * The null stays when highlight is absent, so getHighlight can return null rather than an
     * empty list.
     */
    @Expose
    @SerializedName("highlight")
    private List<String> highlight = null;

    @Expose
    @SerializedName("step")
    private Integer step;
    @Expose

    @SerializedName("text")
    private String text;

    public List<String> getHighlight() {
        return highlight;
    }

    public Integer getStep() {
        return step;
    }

    public String getText() {
        return text;
    }

}
