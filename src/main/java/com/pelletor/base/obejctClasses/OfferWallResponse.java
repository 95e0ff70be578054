package com.pelletor.base.obejctClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The top-level envelope of the offer wall reply, made of a response code, a response message and
 * the OfferWallData under output. setOutput lets a caller swap the payload after decoding.
 */
public class OfferWallResponse {

    @SerializedName("response_code")
    @Expose
    private int responseCode;

    @SerializedName("response_message")
    @Expose
    private String responseMessage;

    @SerializedName("output")
    @Expose
    private OfferWallData output;

    public OfferWallData getOutput() {
        return output;
    }

    public void setOutput(OfferWallData output) {
        this.output = output;
    }
}
