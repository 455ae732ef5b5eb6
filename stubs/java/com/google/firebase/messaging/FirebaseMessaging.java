/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging: hands out this install's push token,
 * made once at random (no Firebase service is reached).
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token;

    private FirebaseMessaging(String token) {
        this.token = token;
    }

    public static synchronized FirebaseMessaging getInstance() {
        // Unlike Firebase, no server is asked: the token is 32 random bytes as 64 hex digits, and
        // getToken's task always succeeds.
        if (instance == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            StringBuilder text = new StringBuilder();
            for (byte value : bytes) {
                text.append(String.format("%02x", value));
            }
            instance = new FirebaseMessaging(text.toString());
        }
        return instance;
    }

    public Task<String> getToken() {
        String value = token;
        return new Task<String>() {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public String getResult() {
                return value;
            }

            @Override
            public Exception getException() {
                return null;
            }
        };
    }
}
