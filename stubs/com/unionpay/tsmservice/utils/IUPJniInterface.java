package com.unionpay.tsmservice.utils;

import android.content.Context;

import com.unionpay.tsmservice.mi.utils.SessionCipher;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (stubs/) for the vendor's native library libuptsmaddon (TSM add-on), in plain Java,
 * with the cipher the "mi" stand-in uses (SessionCipher): mSK makes a fresh key and uses it, rER
 * sends a text under the service's RSA public key, sSK takes the session key the service chose,
 * uSKT records it for a package, and eMG/dMG cipher with the session key in use (the protocol
 * version the client passes does not change the cipher here). cSKV passes a package only while
 * the key recorded for it is the one in use; with no key, eMG and dMG give "".
 */
public final class IUPJniInterface {
    private static String sessionKey;
    private static final Map<String, String> packageKeys = new HashMap<>();

    private IUPJniInterface() {
    }

    public static synchronized boolean iJE(Context context) {
        return context != null;
    }

    public static synchronized boolean cSKV(String packageName) {
        return sessionKey != null && sessionKey.equals(packageKeys.get(packageName));
    }

    public static synchronized String mSK() {
        sessionKey = SessionCipher.newKey();
        return sessionKey;
    }

    public static synchronized String rER(String publicKey, String text) {
        return publicKey == null || text == null ? null : SessionCipher.encryptFor(publicKey, text);
    }

    public static synchronized void sSK(String key) {
        sessionKey = key == null || key.isEmpty() ? null : key;
    }

    public static synchronized void uSKT(String packageName, String key) {
        packageKeys.put(packageName, key);
    }

    public static synchronized String eMG(String text, int protocolVersion) {
        String result = sessionKey == null || text == null ? null : SessionCipher.encrypt(sessionKey, text);
        return result == null ? "" : result;
    }

    public static synchronized String dMG(String text, int protocolVersion) {
        String result = sessionKey == null || text == null ? null : SessionCipher.decrypt(sessionKey, text);
        return result == null ? "" : result;
    }
}
