/*
 * Keeps a whole byte array, while only its first 25 bytes feed the parent's length check and hash.
 */
package com.google.android.gms.common;

import java.util.Arrays;

final class o00O0O extends o0OoOo0 {
    private final byte[] OooO0O0;

    o00O0O(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.OooO0O0 = bytes;
    }

    @Override
    final byte[] OooOOO0() {
        return this.OooO0O0;
    }
}
