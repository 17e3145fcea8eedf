/*
 * Immutable value that bundles an invocation with a retry count, a delay in milliseconds and a
 * maximum retry count, all set once in the constructor.
 */
package com.google.android.gms.common.api.internal;

final class o00000 {
    final com.google.android.gms.common.internal.o000oOoO OooO00o;
    final int OooO0O0;
    final long OooO0OO;
    final int OooO0Oo;

    o00000(com.google.android.gms.common.internal.o000oOoO invocation, int retryCount, long delayMillis, int maxRetries) {
        OooO00o = invocation;
        OooO0O0 = retryCount;
        OooO0OO = delayMillis;
        OooO0Oo = maxRetries;
    }
}
