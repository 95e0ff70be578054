/*
 * Gson fills this plain model, and none of its fields has @Expose. Its nested ProfileDetails is a
 * different class from profile.ProfileDetails in the same package; inside this file the simple
 * name means the nested one. Data.dob is zero-padded yyyy-MM-dd, for example 1995-03-07, unlike
 * the yyyy-M-d of that other class.
 */
package profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's profile: the editable fields (data), the header of the profile screen
 * (profile_details) and the earning statistics (stats). A reply carries the parts it was asked
 * for; the others are null.
 */
public class ProfileResponse {

    @SerializedName("data")
    private Data data;

    @SerializedName("profile_details")
    private ProfileDetails profileDetails;

    /**
     * Null when the reply carries no stats, and empty when it carries an empty list.
     */
    @SerializedName("stats")
    private List<ProfileStat> stats;

    public Data getData() {
        return data;
    }

    public ProfileDetails getProfileDetails() {
        return profileDetails;
    }

    public List<ProfileStat> getStats() {
        return stats;
    }

    public static class Data {

        @SerializedName("first_name")
        private String firstName;

        @SerializedName("last_name")
        private String lastName;

        @SerializedName("email")
        private String email;

        /**
         * Boxed Boolean: null means the reply gave no value, which is distinct from false.
         */
        @SerializedName("email_verified")
        private Boolean emailVerified;

        @SerializedName("phone")
        private String phone;

        /**
         * Same as emailVerified: null when phone_verified is absent.
         */
        @SerializedName("phone_verified")
        private Boolean phoneVerified;

        /** yyyy-MM-dd */
        @SerializedName("dob")
        private String dob;

        @SerializedName("gender")
        private String gender;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public Boolean getEmailVerified() {
            return emailVerified;
        }

        public String getPhone() {
            return phone;
        }

        public Boolean getPhoneVerified() {
            return phoneVerified;
        }

        public String getDob() {
            return dob;
        }

        public String getGender() {
            return gender;
        }
    }

    public static class ProfileDetails {

        @SerializedName("first_name")
        private String firstName;

        @SerializedName("last_name")
        private String lastName;

        @SerializedName("mobile_number")
        private String mobileNumber;

        /**
         * earningSince stays the reply's text; it is not parsed as a date here.
         */
        @SerializedName("earning_since")
        private String earningSince;

        /**
         * Primitive, so a reply without is_profile_complete reads as false.
         */
        @SerializedName("is_profile_complete")
        private boolean profileComplete;

        @SerializedName("complete_profile_text")
        private String completeProfileText;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getEarningSince() {
            return earningSince;
        }

        public boolean isProfileComplete() {
            return profileComplete;
        }

        public String getCompleteProfileText() {
            return completeProfileText;
        }
    }

    public static class ProfileStat {

        @SerializedName("description")
        private String description;

        /**
         * Boxed Double, null when a stat has no amount, so unboxing it without a check throws.
         */
        @SerializedName("amount")
        private Double amount;

        @SerializedName("image_url")
        private String imageUrl;

        public String getDescription() {
            return description;
        }

        public Double getAmount() {
            return amount;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
