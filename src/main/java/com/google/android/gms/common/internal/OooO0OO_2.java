package com.google.android.gms.common.internal;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Callback types of a client bound to a Play services service.
 */
public abstract class OooO0OO_2 {
    /**
     * Connected or suspended.
     */
    public interface OooO00o_2 {
        void OooOOO0(@RecentlyNullable Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /**
     * Connection failed.
     */
    public interface OooO0O0_2 {
        void OooOO0O(@RecentlyNonNull ConnectionResult result);
    }

    /**
     * Progress of a connect call.
     */
    public interface OooO0OO_3 {
    }

    /**
     * Sign-out of a signed-in client.
     */
    public interface OooO_2 {
    }
}
