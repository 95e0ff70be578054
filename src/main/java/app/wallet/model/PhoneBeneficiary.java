package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A single saved beneficiary identified only by a phone string; Serializable so lists of it can be
 * passed on.
 */
public class PhoneBeneficiary implements Serializable {

    @Expose
    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }
}
