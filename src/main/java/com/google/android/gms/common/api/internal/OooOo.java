/*
 * Runs an operation against a client and a completion callback, and may throw RemoteException.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface OooOo<T,U> {
    void OooO00o(@RecentlyNonNull T client, @RecentlyNonNull U callback) throws RemoteException;
}
