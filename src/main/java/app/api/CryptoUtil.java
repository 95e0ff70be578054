/*
 * Wraps AES encryption of request values with guards for missing input; the decrypt and Base64
 * methods return an empty string for any input.
 */
package app.api;

import com.zenrevio.utils.AES;

/**
 * AES helpers for the request tokens. The hidden strings are not decoded in this build: decryptAes
 * and decodeBase64 give back an empty string, and the callers run on without the values.
 */
public class CryptoUtil {

    public static String encryptAes(String data, String key) throws Exception {
        // Null data, or a null or empty key, gives an empty string without calling AES; other
        // failures from AES.encrypt pass to the caller.
        if (data == null || key == null || key.isEmpty()) {
            return "";
        }
        return AES.encrypt(data, key);
    }

    public static String decryptAes(String encrypted, String key) {
        return "";
    }

    public static String decodeBase64(String encoded) {
        return "";
    }
}
