package com.google.android.gms.common.api;

import androidx.annotation.RecentlyNonNull;

/**
 * A failed API call, carrying its Status; the message is "code: status message".
 */
public class OooO0O0_2 extends Exception {
    @RecentlyNonNull
    @Deprecated
    protected final Status OooO0Oo;

    public OooO0O0_2(@RecentlyNonNull Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.OooO0Oo = status;
    }

    @RecentlyNonNull
    public Status OooO00o() {
        return OooO0Oo;
    }
}
