/*
 * Wraps android.util.Log with a fixed tag that only gates output through isLoggable, plus an
 * optional prefix added to every message. Each log method takes its own tag for the actual Log
 * call, so output can appear under a different tag than the one checked.
 */
package com.google.android.gms.common.internal;

import android.util.Log;

import androidx.annotation.RecentlyNonNull;

public final class OooOOO {
    private final String OooO00o;
    private final String OooO0O0;

    public OooOOO(@RecentlyNonNull String tag, String prefix) {
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        // Android limits log tags to 23 characters; checkArgument throws IllegalArgumentException
        // for longer ones.
        boolean withinLimit = tag.length() <= 23;
        Preconditions.checkArgument(withinLimit, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.OooO00o = tag;
        // An empty prefix is stored as null, so OooO0oO returns the message unchanged.
        this.OooO0O0 = prefix != null && prefix.length() > 0 ? prefix : null;
    }

    /**
     * Levels follow the android.util.Log constants: 2 verbose, 3 debug, 5 warn, 6 error.
     */
    public boolean OooO00o(int level) {
        return Log.isLoggable(this.OooO00o, level);
    }

    private final String OooO0oO(String message) {
        String prefix = this.OooO0O0;
        if (prefix == null) {
            return message;
        }
        return prefix.concat(message);
    }

    public void OooO0O0(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
        // Gated on the constructor's tag, not on the tag argument.
        if (!this.OooO00o(3)) {
            return;
        }
        Log.d(tag, this.OooO0oO(message));
    }

    public void OooO0OO(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
        if (!this.OooO00o(6)) {
            return;
        }
        Log.e(tag, this.OooO0oO(message));
    }

    public void OooO0Oo(@RecentlyNonNull String tag, @RecentlyNonNull String message, @RecentlyNonNull Throwable throwable) {
        if (!this.OooO00o(6)) {
            return;
        }
        Log.e(tag, this.OooO0oO(message), throwable);
    }

    public void OooO0o(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
        if (!this.OooO00o(5)) {
            return;
        }
        Log.w(tag, this.OooO0oO(message));
    }

    public void OooO0o0(@RecentlyNonNull String tag, @RecentlyNonNull String message) {
        if (!this.OooO00o(2)) {
            return;
        }
        Log.v(tag, this.OooO0oO(message));
    }
}
