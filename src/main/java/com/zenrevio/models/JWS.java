/*
 * Gson fills both verdicts from keys of the same names. Boolean rather than boolean keeps an
 * absent key as null, so callers null-check before unboxing.
 */
package com.zenrevio.models;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of a SafetyNet attestation result; either verdict is null when the payload lacks it.
 */
public class JWS {

    @SerializedName("basicIntegrity")
    private Boolean basicIntegrity;

    @SerializedName("ctsProfileMatch")
    private Boolean ctsProfileMatch;

    public Boolean isBasicIntegrity() {
        return basicIntegrity;
    }

    public Boolean isCtsProfileMatch() {
        return ctsProfileMatch;
    }
}
