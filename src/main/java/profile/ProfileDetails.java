/*
 * Gson fills these from the details part of a profile reply; this is not the nested
 * ProfileResponse.ProfileDetails. email, age, gender and location have setters for editing, while
 * dob and verified have only getters, and age stays text. A yyyy-M-d date has no zero padding, so
 * 7 March 1995 is 1995-3-7.
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fields of the profile screen; dob is yyyy-M-d, verified is 1 once the email is verified.
 */
public class ProfileDetails {

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("age")
    @Expose
    private String age;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("dob")
    @Expose
    private String dob;

    /**
     * Primitive: a reply without verified reads 0, the same as unverified.
     */
    @SerializedName("verified")
    @Expose
    private int verified;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDob() {
        return dob;
    }

    public int getVerified() {
        return verified;
    }
}
