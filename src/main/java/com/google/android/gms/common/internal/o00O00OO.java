/*
 * Binder interface with two remote calls: one returns an int, the other an object wrapper.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface o00O00OO extends IInterface {
    int o0000o0O() throws RemoteException;
    IObjectWrapper OooOO0() throws RemoteException;
}
