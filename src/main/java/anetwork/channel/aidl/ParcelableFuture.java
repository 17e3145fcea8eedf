/*
 * Single-method contract for cancelling a running request; the call can throw RemoteException
 * because it may cross Binder.
 */
package anetwork.channel.aidl;

import android.os.RemoteException;

/**
 * A running request that can be cancelled.
 */
public interface ParcelableFuture {
    boolean cancel(boolean mayInterruptIfRunning) throws RemoteException;
}
