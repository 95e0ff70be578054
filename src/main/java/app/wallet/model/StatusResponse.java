package app.wallet.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Minimal reply carrying a status code and a message; the Integer status is null if the key is
 * absent.
 */
public class StatusResponse {

    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("msg")
    private String msg;

    public Integer getStatus() {
        return status;
    }
}
