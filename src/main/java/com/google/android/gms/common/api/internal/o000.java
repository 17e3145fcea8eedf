/*
 * Base for API calls whose outcome goes into a TaskCompletionSource. A Status becomes the status
 * exception type, and other exceptions are set directly; both go through trySetException. Running
 * against a client calls the subclass hook and sends the hook's failures into the task.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import app.tasks.core.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

abstract class o000<T> extends o00000O {
    protected final TaskCompletionSource<T> OooO0O0;

    public o000(int methodId, TaskCompletionSource<T> completionSource) {
        super(methodId);
        OooO0O0 = completionSource;
    }

    @Override
    public final void OooO00o(Status status) {
        OooO0O0.trySetException(new com.google.android.gms.common.api.OooO0O0_2(status));
    }

    @Override
    public final void OooO0O0(Exception exception) {
        OooO0O0.trySetException(exception);
    }

    @Override
    public final void OooO0Oo(o0OO00O<?> apiClient) throws DeadObjectException {
        try {
            OooO0oo(apiClient);
        } catch (DeadObjectException deadObjectException) {
            // A dead binder is reported and also passed on to the caller.
            OooO00o(o000Oo0.getStatusFromException(deadObjectException));
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            // Other remote failures are converted to a Status that ends the task, and they are not
            // rethrown.
            OooO00o(o000Oo0.getStatusFromException(remoteException));
        } catch (RuntimeException runtimeException) {
            // Runtime failures from the hook go into the task unchanged instead of reaching the
            // caller.
            OooO0O0.trySetException(runtimeException);
        }
    }

    protected abstract void OooO0oo(o0OO00O<?> apiClient) throws RemoteException;
}
