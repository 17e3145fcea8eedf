package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.RecentlyNullable;

/**
 * Connection callbacks: connected with an optional hint bundle, or suspended with a cause.
 */
public interface OooO0o_2 {
    void OooOOO0(@RecentlyNullable Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
