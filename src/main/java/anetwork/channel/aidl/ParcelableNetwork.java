/*
 * Interface of a response read across Binder: status, description, headers, statistics and a body
 * stream, plus cancel. Its stub base class registers itself as the local Binder object under the
 * interface's descriptor, and asBinder returns that same object.
 */
package anetwork.channel.aidl;

import app.net.statistic.StatisticData;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * A response whose getters wait until the request has got that far.
 */
public interface ParcelableNetwork extends IInterface {
    void cancel() throws RemoteException;

    int getStatusCode() throws RemoteException;

    ParcelableInputStream getInputStream() throws RemoteException;

    String getDesc() throws RemoteException;

    Map<String, List<String>> getHeaders() throws RemoteException;

    StatisticData getStatisticData() throws RemoteException;

    abstract class ParcelableResponseStub extends Binder implements ParcelableNetwork {
        private static final String DESCRIPTOR = "anetwork.channel.aidl.ParcelableNetwork";

        public ParcelableResponseStub() {
            // A lookup for this descriptor in the same process gets the stub itself instead of a
            // proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
