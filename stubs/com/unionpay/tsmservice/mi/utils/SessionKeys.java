package com.unionpay.tsmservice.mi.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in part (stubs/): the session-key state of one JNI front of the vendor's native library,
 * shared in form by the two IUPJniInterface stand-ins, each with its own instance. mSK makes a
 * fresh key and uses it, rER sends a text under the service's RSA public key, sSK takes the session
 * key the service chose, uSKT records it for a package, and encrypt/decrypt cipher with the session
 * key in use. cSKV passes a package only while the key recorded for it is the one in use; with no
 * key, encrypt and decrypt give "".
 */
public final class SessionKeys {
    private String sessionKey;
    private final Map<String, String> packageKeys = new HashMap<>();

    public synchronized boolean cSKV(String packageName) {
        return sessionKey != null && sessionKey.equals(packageKeys.get(packageName));
    }

    public synchronized String mSK() {
        sessionKey = SessionCipher.newKey();
        return sessionKey;
    }

    public static String rER(String publicKey, String text) {
        return publicKey == null || text == null ? null : SessionCipher.encryptFor(publicKey, text);
    }

    public synchronized void sSK(String key) {
        sessionKey = key == null || key.isEmpty() ? null : key;
    }

    public synchronized void uSKT(String packageName, String key) {
        packageKeys.put(packageName, key);
    }

    public synchronized String encrypt(String text) {
        String result = sessionKey == null || text == null ? null : SessionCipher.encrypt(sessionKey, text);
        return result == null ? "" : result;
    }

    public synchronized String decrypt(String text) {
        String result = sessionKey == null || text == null ? null : SessionCipher.decrypt(sessionKey, text);
        return result == null ? "" : result;
    }
}
