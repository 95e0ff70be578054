/*
 * Gson fills status, msg and data, and status reads 0 when the reply has none. data is the one
 * field with a setter.
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's profile as the profile screen shows it; also kept in the preferences as "profileData".
 */
public class ProfileOutputResponse {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("msg")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private ProfileData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ProfileData getData() {
        return data;
    }

    public void setData(ProfileData data) {
        this.data = data;
    }
}
