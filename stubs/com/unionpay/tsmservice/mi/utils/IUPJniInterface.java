package com.unionpay.tsmservice.mi.utils;

import android.content.Context;

/**
 * Stand-in (stubs/) for the vendor's native library libuptsmaddon ("mi" TSM add-on), in plain Java: its
 * session keys and cipher are SessionKeys and SessionCipher. System.loadLibrary still fails
 * and the client prints that and goes on; iJE passes with a context.
 */
public final class IUPJniInterface {
    private static final SessionKeys keys = new SessionKeys();

    private IUPJniInterface() {
    }

    public static boolean iJE(Context context) {
        return context != null;
    }

    public static boolean cSKV(String packageName) {
        return keys.cSKV(packageName);
    }

    public static String mSK() {
        return keys.mSK();
    }

    public static String rER(String publicKey, String text) {
        return SessionKeys.rER(publicKey, text);
    }

    public static void sSK(String key) {
        keys.sSK(key);
    }

    public static void uSKT(String packageName, String key) {
        keys.uSKT(packageName, key);
    }

    public static String eMG(String text) {
        return keys.encrypt(text);
    }

    public static String dMG(String text) {
        return keys.decrypt(text);
    }
}
