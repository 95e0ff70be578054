/*
 * Gson model for the user profile reply: status, wallet amount, daily check-in and news
 * subscription flags, a news lock block and the user record. Getters exist only for status, the
 * check-in flag and the user, and the user record exposes only date of birth, first name and
 * mobile. Every field is an object type, so any absent key reads as null rather than 0 or false.
 */
package com.pelletor.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileResponse {

    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * A boxed Double with no getter.
     */
    @Expose
    @SerializedName("wallet_amount")
    private Double walletAmount;

    @Expose
    @SerializedName("user")
    private UserProfile user;

    @Expose
    @SerializedName("is_daily_checkin_claimed")
    private Boolean dailyCheckinClaimed;

    public Boolean getDailyCheckinClaimed() {
        return dailyCheckinClaimed;
    }

    @Expose
    @SerializedName("is_news_subscribed")
    private Boolean newsSubscribed;

    /**
     * NewsLockInfo has no getters, so its title, description, lock flag and icon background are
     * parsed but stay private.
     */
    @Expose
    @SerializedName("news")
    private NewsLockInfo news;

    public Integer getStatus() {
        return status;
    }

    public UserProfile getUser() {
        return user;
    }

    public class NewsLockInfo {
        @Expose
        @SerializedName("lock_title")
        private String lockTitle;

        @Expose
        @SerializedName("lock_desc")
        private String lockDesc;

        @Expose
        @SerializedName("is_news_lock")
        private Boolean newsLock;

        @Expose
        @SerializedName("news_icon_bg")
        private String newsIconBg;
    }

    public class UserProfile {
        @Expose
        @SerializedName("user_id")
        private Integer userId;

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        /**
         * Kept as a raw string, with no date parsing or format check here.
         */
        @Expose
        @SerializedName("date_of_birth")
        private String dateOfBirth;

        public String getFirstName() {
            return firstName;
        }


        public String getMobile() {
            return mobile;
        }

        @Expose
        @SerializedName("first_name")
        private String firstName;

        @Expose
        @SerializedName("last_name")
        private String lastName;

        @Expose
        @SerializedName("email_id")
        private String emailId;

        /**
         * A string, so any leading zero or plus sign is kept as sent.
         */
        @Expose
        @SerializedName("mobile")
        private String mobile;

        @Expose
        @SerializedName("gender")
        private String gender;

        @Expose
        @SerializedName("registration_date")
        private String registrationDate;

        @Expose
        @SerializedName("mobile_verified")
        private Boolean mobileVerified;


    }
}
