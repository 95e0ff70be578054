// Stand-in for the Truecaller SDK's shared profile.
package com.truecaller.android.sdk;

public class TrueProfile {

    public String firstName;
    public String lastName;
    public String gender;
    public String email;
    public String phoneNumber;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
}
