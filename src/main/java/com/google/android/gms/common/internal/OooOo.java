/*
 * Callback binder interface with three methods, each keyed by an int code and carrying a binder
 * and bundle, a binder and o000OO0O details, or a bundle alone. Oooo000.Oooo0 takes it together
 * with an OooOO0 request.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface OooOo extends IInterface {
    public void o00oO0O(int code, @RecentlyNonNull IBinder binder, @RecentlyNonNull Bundle bundle) throws RemoteException;

    public void o0000OO0(int code, IBinder binder, o000OO0O details) throws RemoteException;

    public void o000oOoO(int code, @RecentlyNonNull Bundle bundle) throws RemoteException;
}
