package com.zenrevio.abkotlin.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import app.analytics.SdkInstance;
import app.api.BaseUrlConfig;
import app.api.CryptoUtil;

import com.facebook.FacebookSdk;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import prefs.PrefsStore;

import model.Gender;

public class Utils {

    /**
     * Chosen once, when the class loads, from BaseUrlConfig.currentServer; switching server later
     * does not change it.
     */
    public static final String MOENGAGE_APP_ID = BaseUrlConfig.currentServer == BaseUrlConfig.Server.LIVE ? "YOUR_MOENGAGE_APP_ID_LIVE" : "YOUR_MOENGAGE_APP_ID_TEST";
    public static final String ADJUST_TOKEN = "YOUR_ADJUST_APP_TOKEN";
    public static final String FIREBASE_SERVER_ID = "YOUR_FIREBASE_SENDER_ID";
    public static final String ADJUST_ENVIRONMENT = BaseUrlConfig.currentServer == BaseUrlConfig.Server.LIVE ? "production" : "sandbox";

    /**
     * Both LIVE and HTTP use the live key; every other server uses the test key.
     */
    public static final String HMAC_KEY = BaseUrlConfig.currentServer == BaseUrlConfig.Server.LIVE ||
            BaseUrlConfig.currentServer == BaseUrlConfig.Server.HTTP ? "YOUR_HMAC_KEY_LIVE" : "YOUR_HMAC_KEY_TEST";




    /**
     * Returns "0" when the package info lookup fails, so callers always get a string.
     */
    public static String appVersion(Context cntxt) {
        String version = "0";
        try {
            PackageInfo pInfo = cntxt.getPackageManager().getPackageInfo(cntxt.getPackageName(), 0);
            // versionCode is the integer build number, not the display version name.
            version = String.valueOf(pInfo.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }
    /**
     *
     * This Method is used to get user's token for API
     */
    public static String getToken1() throws Exception {
        // When no device id is stored this concatenates the text "null"; a missing mobile number
        // gives an empty part after "||".
        String dataString = Prefs.with(FacebookSdk.getApplicationContext()).getString("deviceId", null) + "||" + Prefs.with(FacebookSdk.getApplicationContext()).getString(PrefsKeys.MOBILE_NUMBER,"");//get user mobile number from pref
        // The AES key is read as a char array and turned into a String before encrypting.
        return CryptoUtil.encryptAes(dataString, String.valueOf((char[]) PrefsStore.getChars(PrefsKeys.AES_KEY)));
    }
    /*
     * this method is use to get Account credential String for API
     * */
    public static String getToken2() {
        String SHA256 = "";
        try {
            // Only the SHA-256 hex of the API key enters the token, never the raw key.
            String ApiKey = String.valueOf((char[]) PrefsStore.getChars(PrefsKeys.API_KEY));
            SHA256 = toHexString(getSHA(ApiKey));
            String dataString = Prefs.with(FacebookSdk.getApplicationContext()).getString("deviceId", null) + "||" + Prefs.with(FacebookSdk.getApplicationContext()).getString(PrefsKeys.MOBILE_NUMBER,"");//get user mobile number from pref
            String encryptedString = CryptoUtil.encryptAes(dataString, String.valueOf((char[]) PrefsStore.getChars(PrefsKeys.AES_KEY)));
            // Result is SHA-256 hex of "encryptedData||sha256(apiKey)".
            dataString = encryptedString + "||" + SHA256;
            return toHexString(getSHA(dataString));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure returns null instead of throwing, so callers must check for null.
        return null;
    }
    /**
     *
     * This Method is used to create SHA for authentication
     */
    public static byte[] getSHA(String input) throws NoSuchAlgorithmException {

        // Static getInstance method is called with hashing SHA
        MessageDigest md = MessageDigest.getInstance("SHA-256");

        // digest() method called
        // to calculate message digest of an input
        // and return array of byte
        return md.digest(input.getBytes(StandardCharsets.UTF_8));
    }
    /**
     *
     * This Method is used to convert hash to haxadecimal string
     */
    public static String toHexString(byte[] hash) {
        // Convert byte array into signum representation
        BigInteger number = new BigInteger(1, hash);

        // Convert message digest into hex value
        StringBuilder hexString = new StringBuilder(number.toString(16));

        // Pad with leading zeros
        while (hexString.length() < 64) {
            // Pads to 64 hex digits, the length of a 32-byte SHA-256 digest, because BigInteger
            // drops leading zero bytes. Longer input is not truncated.
            hexString.insert(0, '0');
        }

        return hexString.toString();
    }

    /**
     *
     * This Method is used to get userCookie from pref
     */
    public static String getCookie() {
        return Prefs.with(FacebookSdk.getApplicationContext()).getString(PrefsKeys.COOKIES, "");
    }

    /**
     *
     * This Method is used to save userCookie in Pref
     */
    public static void saveCookie(String cookie) {
        Prefs.with(FacebookSdk.getApplicationContext()).save(PrefsKeys.COOKIES, cookie);
    }

    /**
     *
     * This Method trigger moengage user profile detail attributes
     */
    public static void triggerMoengageProfileDetailUserAttribute(Activity context, String firstName, String lastName, Integer age, String dob, String gender, Boolean isEmailVerified, String mobileNo, String email, String referrerCode) {
        SdkInstance sdkInstance = SdkInstance.getInstance(context);
        if(firstName!=null && !firstName.isEmpty()) {
            sdkInstance.setFirstName(firstName);
        }
        if(lastName!=null && !lastName.isEmpty()) {
            sdkInstance.setLastName(lastName);
        }
        if(age!=null) {
            sdkInstance.setAttribute("Age", age);
        }
        if (dob != null && !dob.isEmpty()) {
            // Locale.ENGLISH keeps parsing independent of device locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
            Date dobDate = null;
            try {
                dobDate = simpleDateFormat.parse(dob);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If parsing fails, null is passed as the birth date.
            SdkInstance.getInstance(context).setBirthDate(dobDate);
        }
        if(gender!=null && !gender.isEmpty()) {
            // Only exact lowercase "female" or "male" set a gender; other values are ignored.
            if (gender.equals("female")) {
                sdkInstance.setGender(Gender.FEMALE);
            } else if (gender.equals("male")) {
                sdkInstance.setGender(Gender.MALE);
            }
        }

        if(isEmailVerified!=null) {
            sdkInstance.setAttribute("Email_Verified", isEmailVerified );
        } else {
            // A missing verification flag is reported as false rather than left unset.
            sdkInstance.setAttribute("Email_Verified", false);
        }

        if(mobileNo != null){
            SdkInstance.getInstance(context).setMobile(mobileNo);
        }
        if(referrerCode != null){
            sdkInstance.setAttribute("Referral_Code",referrerCode);
        }
        if(email != null && !email.equals("")){
            SdkInstance.getInstance(context).setEmail(email);
        }

    }

    /*
     *
     * This Method return deviceId
     */
    public static String getDeviceId() {
        // A stored device id takes precedence; otherwise ANDROID_ID is used, which is not saved
        // back.
        return (Prefs.with(FacebookSdk.getApplicationContext()).getString("deviceId", null) != null) ? Prefs.with(FacebookSdk.getApplicationContext()).getString("deviceId", null)
                : Settings.Secure.getString(FacebookSdk.getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
    }
    /*
     *
     * This Method is used to create hashcode from string
     */
    public static String getHmacSHA256String() throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException {
        // HMAC_KEY.getBytes() and data.getBytes() use the platform default charset.
        return generateHmac256(getDeviceId(), HMAC_KEY.getBytes());
    }
    /*
     *
     * This Method is used to create hash message
     */
    public static String generateHmac256(String data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException {
        // Despite the method name, this computes HMAC-SHA512, giving 128 hex characters.
        String algorithm = "HmacSHA512";
        return bytesToHex(hmac(algorithm, key, data.getBytes()));

    }

    static String bytesToHex(byte[] bytes) {
        final char[] hexArray = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns the signed byte into 0..255, so for example byte -1 becomes
            // 255 and prints as "ff".
            v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }


    static byte[] hmac(String algorithm, byte[] key, byte[] message) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        return mac.doFinal(message);
    }

    /*
     *
     * This Method returns whether app is downloaded from website or
     * playstore by this you can identify users who download app from website*/

    public static String getApkDownloadFromWebsite() {
        // Reports "playstore" unless FROM_WEBSITE was saved as true, including when it was never
        // saved.
        String value = Prefs.with(FacebookSdk.getApplicationContext()).getBoolean(PrefsKeys.FROM_WEBSITE, false) ? "website" : "playstore";
        return value;
    }


    /**************** Helper function to get app version code **************/
    public static String getAppVersion() {
        String versionCode = appVersion(FacebookSdk.getApplicationContext());
        return versionCode;
    }


}
