/*
 * Static holders for SDK keys, plus two forwarders that hand a user's profile to the shared Utils
 * helper. getAdjustKey returns appToken whatever context is passed. The keys are public and
 * non-final, so any code may replace them at runtime. setUserProfile and trackProfileSave make the
 * identical call with the same arguments, and null age or isEmailVerified values are passed on
 * unchanged.
 */
package settings;

import android.app.Activity;
import android.content.Context;

import com.zenrevio.abkotlin.Utils.Utils;

/**
 * The attribution and engagement SDK keys, and the user profile sent to the engagement SDK. The
 * keys are settings of the published build and are left empty here.
 */
public class AdjustKeys {

    public static String liveKey = "";
    public static String appToken = "";

    public static String getAdjustKey(Context context) {
        return appToken;
    }

    public static void setUserProfile(Activity activity, String firstName, String lastName, Integer age, String dob, String gender, Boolean isEmailVerified, String mobileNo, String email, String referrerCode) {
        Utils.triggerMoengageProfileDetailUserAttribute(activity, firstName, lastName, age, dob, gender, isEmailVerified, mobileNo, email, referrerCode);
    }

    public static void trackProfileSave(Activity activity, String firstName, String lastName, Integer age, String dob, String gender, Boolean isEmailVerified, String mobileNo, String email, String referrerCode) {
        Utils.triggerMoengageProfileDetailUserAttribute(activity, firstName, lastName, age, dob, gender, isEmailVerified, mobileNo, email, referrerCode);
    }
}
