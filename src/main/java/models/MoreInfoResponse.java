/*
 * Gson model of the More screen response: a message, plus a data object that holds the about text
 * and the contact details. Fields are read only through getters, and each one is null when its key
 * is missing.
 */
package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The texts of the "More" screen: about us and how to reach support.
 */
public class MoreInfoResponse {

    @SerializedName("msg")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static nested class, so Gson can create it without an outer instance.
     */
    public static class Data {

        @SerializedName("about_us")
        @Expose
        private String aboutUs;

        @SerializedName("contact_us")
        @Expose
        private ContactUs contactUs;

        public String getAboutUs() {
            return aboutUs;
        }

        public ContactUs getContactUs() {
            return contactUs;
        }
    }

    /**
     * Reached as data.contactUs. Phone and email arrive as plain strings and are not validated
     * here.
     */
    public static class ContactUs {

        @SerializedName("contact_text")
        @Expose
        private String contactText;

        @SerializedName("phone")
        @Expose
        private String phone;

        @SerializedName("email")
        @Expose
        private String email;

        public String getContactText() {
            return contactText;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }
    }
}
