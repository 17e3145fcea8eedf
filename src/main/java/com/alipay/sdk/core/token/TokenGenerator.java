/*
 * Builds session ids as hex strings from a prefix, the time, a package hash, a counter and a
 * random tail, or as a plain UUID without dashes.
 */
package com.alipay.sdk.core.token;

import com.alipay.sdk.core.session.SessionInfo;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Makes session tokens: prefix, time, the app's package hash, a call counter and random hex.
 */
public class TokenGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static SessionInfo generate(String prefix, long time, TokenContext context, short counter,
                                       TokenOptions options) {
        String pkg = context.context == null ? "" : context.context.getPackageName();
        // Example: prefix "ab", time 255, package "" (hash 0), counter 3 and randomLength 2 give
        // "abff000000000003" plus two random hex digits; only the time part varies in width.
        StringBuilder sb = new StringBuilder(prefix)
            .append(Long.toHexString(time))
            .append(String.format("%08x", pkg.hashCode()))
            .append(String.format("%04x", counter & 0xffff));
        for (int i = 0; i < options.randomLength; i++) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return new SessionInfo(sb.toString());
    }

    public static SessionInfo generateDefault() {
        // Always 32 hex characters.
        return new SessionInfo(UUID.randomUUID().toString().replace("-", ""));
    }
}
