/*
 * Abstract base for an API call carrying an int key fixed at construction. Subclasses handle a
 * failure Status, an exception, a tracker with a flag, and a run against a client that may throw
 * DeadObjectException.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class o000Oo0 {
    public final int OooO00o;

    public o000Oo0(int i) {
        this.OooO00o = i;
    }

    // Turns a remote failure into a status with code 19 and the exception's name and message.
    static Status getStatusFromException(RemoteException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        // For example, a RemoteException with message x gives Status(19, "RemoteException: x"); a
        // null message becomes the text null through string concatenation.
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public abstract void OooO00o(Status status);

    public abstract void OooO0O0(Exception exception);

    public abstract void OooO0OO(o000oOoO tracker, boolean success);

    public abstract void OooO0Oo(o0OO00O<?> clientAccessor) throws DeadObjectException;
}
