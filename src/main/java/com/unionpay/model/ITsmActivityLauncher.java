/*
 * Binder interface whose one call, startActivity, carries two strings, an int and a Bundle.
 */
package com.unionpay.model;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITsmActivityLauncher
    extends IInterface
{

    public abstract void startActivity(String s, String s1, int i, Bundle bundle) throws RemoteException;
}
