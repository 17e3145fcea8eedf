package com.google.android.gms.common.api.internal;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class o000000<O extends com.google.android.gms.common.api.OooO00o_2.OooO0o_2> extends o00Oo0 {
    @NotOnlyInitialized
    private final com.google.android.gms.common.api.OooO_2<O> OooO0O0;

    public o000000(com.google.android.gms.common.api.OooO_2<O> client) {
        // Unsupported calls report this fixed message; the client is only stored.
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        OooO0O0 = client;
    }
}
