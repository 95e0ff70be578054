/*
 * Gson fills details and extras from a profile reply, and only extras has work of its own. load
 * copies the extras map into SharedPrefsHelper and takes its context from FacebookSdk, so the
 * Facebook SDK must be initialized before it runs.
 */
package profile;

import com.facebook.FacebookSdk;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import helpers.SharedPrefsHelper;

public class ProfileData {

    @SerializedName("details")
    @Expose
    private ProfileDetails details;

    @SerializedName("extras")
    @Expose
    private Extras extras;

    public ProfileDetails getDetails() {
        return details;
    }

    public void setDetails(ProfileDetails details) {
        this.details = details;
    }

    public Extras getExtras() {
        return extras;
    }

    /**
     * Further settings the server keeps for the user, by name.
     */
    public static class Extras {

        @SerializedName("values")
        @Expose
        private Map<String, String> values;

        /** Stores each value in the app preferences under its name. */
        public void load() {
            // A reply without extras values writes nothing.
            if (values == null) {
                return;
            }
            SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(FacebookSdk.getApplicationContext());
            // Each entry is written under its own key, replacing any value stored there before.
            for (Map.Entry<String, String> value : values.entrySet()) {
                prefs.putString(value.getKey(), value.getValue());
            }
        }
    }
}
