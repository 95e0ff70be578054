/*
 * AES helpers that turn a string into Base64 ciphertext and back. encrypt and decrypt build the
 * key directly from the secret's bytes on every call and pick the Base64 codec by SDK level.
 * setKey separately derives a 16-byte key from an app id into the static fields.
 */
package com.zenrevio.utils;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES {

    private static final String ALGO = "AES";
    private static byte[] key;
    private static SecretKeySpec secretKey;

    /**
     * The secret's byte length must be a valid AES key size (16, 24 or 32 bytes), or Cipher.init
     * throws. The plain "AES" transformation uses the provider's default mode and padding.
     */
    public static String decrypt(String encData, String secret) throws Exception {
        Key key = generateKey(secret);
        Cipher c = Cipher.getInstance(ALGO);
        c.init(Cipher.DECRYPT_MODE, key);
        byte[] decData;
        // java.util.Base64 is available only from API 26; older versions use android.util.Base64.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            decData = Base64.getDecoder().decode(encData);
        } else {
            decData = android.util.Base64.decode(encData, android.util.Base64.DEFAULT);
        }
        byte[] decValue = c.doFinal(decData);
        // The bytes are turned into text with the platform default charset, the same charset that
        // getBytes() uses in encrypt.
        String decryptedValue = new String(decValue);
        return decryptedValue;
    }

    public static String encrypt(String Data, String secret) throws Exception {
        Key key = generateKey(secret);
        Cipher c = Cipher.getInstance(ALGO);
        c.init(Cipher.ENCRYPT_MODE, key);
        byte[] encVal = c.doFinal(Data.getBytes());
        String encryptedValue;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            encryptedValue = Base64.getEncoder().encodeToString(encVal);
        } else {
            encryptedValue = android.util.Base64.encodeToString(encVal, android.util.Base64.DEFAULT);
        }
        // android.util.Base64.DEFAULT output ends with a newline, which trim removes; the
        // java.util encoder adds none.
        return encryptedValue.trim();
    }

    private static Key generateKey(String secret) throws Exception {
        byte[] keyValue = secret.getBytes();
        Key key = new SecretKeySpec(keyValue, ALGO);
        return key;
    }

    public static void setKey(String app_id) {


        try {
            key = app_id.getBytes("UTF-8");
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            key = sha.digest(key);
            // SHA-1 gives 20 bytes; keeping the first 16 yields a 128-bit AES key.
            key = Arrays.copyOf(key, 16); // use only first 128 bit
            secretKey = new SecretKeySpec(key, "AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }

    }

}
