/*
 * Base for instances that rebuild their bytes on demand, caching them behind a weak reference so
 * the array can be reclaimed and regenerated later.
 */
package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class o00Oo0 extends o0OoOo0 {
    /**
     * Shared reference whose get() returns null, so the first OooOOO0 call always generates.
     */
    private static final WeakReference<byte[]> OooO0O0 = new WeakReference<>(null);
    private WeakReference<byte[]> OooO0OO;

    o00Oo0(byte[] bytes) {
        super(bytes);
        this.OooO0OO = o00Oo0.OooO0O0;
    }

    @Override
    final byte[] OooOOO0() {
        synchronized (this) {
            byte[] bytes = this.OooO0OO.get();
            if (bytes == null) {
                bytes = o00000();
                this.OooO0OO = new WeakReference<>(bytes);
            }
            return bytes;
        }
    }

    protected abstract byte[] o00000();
}
