/*
 * Holds two static o0OoOo0 values built from zzj certificates. Each keeps a 25-byte copy of the
 * certificate's bytes and returns the full bytes through o00000 when asked.
 */
package com.google.android.gms.common;

import java.util.Arrays;

/**
 * The two known Google certificates of o00Ooo. Their bytes are not in this tree: each hands on to
 * the matching certificate data that the Play services library ships (zzn.zzc and zzn.zzd, the
 * library's own known set zzm), read when first compared.
 */
final class oo000o {
    static final o0OoOo0 OooO0OO = OooO00o(zzn.zzc);
    static final o0OoOo0 OooO0Oo = OooO00o(zzn.zzd);

    private oo000o() {
    }

    private static o0OoOo0 OooO00o(zzj certificate) {
        return new o00Oo0(Arrays.copyOf(certificate.zzf(), 25)) {
            @Override
            protected byte[] o00000() {
                return certificate.zzf();
            }
        };
    }
}
