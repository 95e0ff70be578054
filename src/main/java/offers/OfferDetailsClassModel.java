/*
 * Gson fills code, msg and data from the reply. code is a primitive, so a reply without it reads
 * as 0, not 200. Check code before reading data, the OfferDetailsInfo.
 */
package offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The details of one offer (by its ep); code 200 when found.
 */
public class OfferDetailsClassModel {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("msg")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private OfferDetailsInfo data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OfferDetailsInfo getData() {
        return data;
    }

    public void setData(OfferDetailsInfo data) {
        this.data = data;
    }
}
