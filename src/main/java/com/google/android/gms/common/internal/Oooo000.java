/*
 * Binder interface whose single call sends an OooOO0 request along with an OooOo callback.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface Oooo000 extends IInterface {
    public void Oooo0(@RecentlyNonNull OooOo callbacks, OooOO0 request) throws RemoteException;
}
