/*
 * Binder interface whose zzb returns an Account. OooOO0 uses it to read the account from requests
 * older than version 2.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import app.ipc.BinderStub;

public interface OooOOOO extends IInterface {
    @RecentlyNonNull
    public Account zzb() throws RemoteException;

    public static abstract class OooO00o_2 extends BinderStub implements OooOOOO {
        @RecentlyNonNull
        public static OooOOOO OooOOO0(@RecentlyNonNull IBinder binder) {
            // Null binder gives null, a same-process implementation is returned as is, and
            // anything else is wrapped in the o00O00O proxy.
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof OooOOOO) {
                return (OooOOOO) localInterface;
            }
            return new o00O00O(binder);
        }

        protected OooO00o_2() {
            super(null);
        }
    }
}
