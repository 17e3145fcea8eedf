package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.RecentlyNullable;

/**
 * Reads the account from an account accessor binder.
 */
public class OooO00o_2 {
    /**
     * Null for a null accessor or when the remote side fails; the call runs under this process's
     * identity.
     */
    @RecentlyNullable
    public static Account Ooooo0o(@RecentlyNullable OooOOOO accessor) {
        if (accessor == null) {
            return null;
        }
        long identity = Binder.clearCallingIdentity();
        try {
            return accessor.zzb();
        } catch (RemoteException e) {
            Log.w("AccountAccessor", "Remote account accessor probably died");
            return null;
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
    }
}
