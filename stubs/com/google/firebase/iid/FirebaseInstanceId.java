// Stand-in for Firebase Instance ID: makes a push token once (per sender and scope) and keeps it.
package com.google.firebase.iid;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final SecureRandom random = new SecureRandom();
    /**
     * Tokens live only in memory, so each new process makes new ones; real tokens persist across
     * restarts.
     */
    private final Map<String, String> tokens = new HashMap<>();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token("*", "*");
    }

    public String getToken(String senderId, String scope) throws IOException {
        return token(senderId, scope);
    }

    private synchronized String token(String senderId, String scope) {
        String key = senderId + "/" + scope;
        String token = tokens.get(key);
        if (token == null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 32; i++) {
                sb.append(Character.forDigit(random.nextInt(16), 16));
            }
            token = sb.toString();
            tokens.put(key, token);
        }
        return token;
    }
}
