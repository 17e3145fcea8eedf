/*
 * Client-side marshaller for ITsmService over a raw IBinder, returned by
 * TsmServiceStub.asInterface when no local implementation is found. Every method follows one
 * sequence: obtain request and reply parcels, write the interface descriptor, write the arguments
 * in declared order, call transact with a method-specific code, rethrow any remote exception, read
 * the int result, and recycle both parcels in finally. Parcelable arguments go as a presence flag
 * (1 then the object's fields, or 0 for null), and callbacks go as strong binders so the service
 * can call back into this process. Argument order and codes must match the receiving side exactly.
 */
package com.unionpay.model.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.unionpay.model.parcel.text.ActionRequest;
import com.unionpay.model.parcel.text.AppRequest;
import com.unionpay.model.parcel.text.BalanceRequest;
import com.unionpay.model.parcel.text.BundleRequest;
import com.unionpay.model.parcel.text.CancelRequest;
import com.unionpay.model.parcel.text.CancelRequest2;
import com.unionpay.model.parcel.text.CardInfoRequest;
import com.unionpay.model.parcel.text.ChannelRequest;
import com.unionpay.model.parcel.text.CommandRequest;
import com.unionpay.model.parcel.text.CommandRequest2;
import com.unionpay.model.parcel.text.DataRequest;
import com.unionpay.model.parcel.text.DataRequest2;
import com.unionpay.model.parcel.text.InfoRequest;
import com.unionpay.model.parcel.text.ListRequest;
import com.unionpay.model.parcel.text.LockCardRequest;
import com.unionpay.model.parcel.text.NamedText;
import com.unionpay.model.parcel.text.OperationRequest;
import com.unionpay.model.parcel.text.QueryRequest;

/**
 * Package-private, so code outside this package gets an instance from TsmServiceStub.asInterface
 * rather than constructing one.
 */
final class TsmServiceProxy implements ITsmService {
    /**
     * Binder of the remote service; every call is sent through it, and asBinder returns it.
     */
    private IBinder remote;

    /**
     * Stores the binder unchecked; asInterface returns null before reaching this when given a null
     * binder.
     */
    TsmServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Returns the wrapped remote binder, so writing this proxy into another parcel forwards the
     * original service binder rather than a new one.
     */
    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Simplest form of the call sequence: descriptor, one int, transaction code 8, then an int
     * read from the reply.
     */
    @Override
    public final int queryStatus(int intValue) throws RemoteException {
        // Request parcel; parsel1 receives the reply. Both come from the shared Parcel pool and
        // must be returned with recycle.
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            // Header the receiving side checks before reading arguments; every method here writes
            // the same descriptor, which also matches the one TsmServiceStub.asInterface queries.
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            parsel0.writeInt(intValue);
            // Flag 0 makes this a blocking two-way call: transact returns only after the reply
            // parcel has been filled.
            remote.transact(8, parsel0, parsel1, 0);
            // Must come before readInt: if the remote side wrote an exception into the reply, this
            // rethrows it here instead of the exception header being misread as the result.
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Treats the String[] as an output buffer: only its length is sent, and after the int result
     * the reply's string array is copied into it in place, under code 3.
     */
    @Override
    public final int fetchStrings(String text, String[] arrayValue) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            parsel0.writeString(text);
            // -1 marks a null array; otherwise only the length is sent, e.g. 3 for a three-slot
            // array, never the current contents.
            if (arrayValue == null) {
                parsel0.writeInt(-1);
            } else {
                parsel0.writeInt(arrayValue.length);
            }
            remote.transact(3, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            // Parcel.readStringArray reads a count and fills the given array element by element
            // when the count equals its length, and throws a RuntimeException otherwise; it
            // follows readInt because the reply holds the result first.
            parsel1.readStringArray(arrayValue);
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Same output-array contract as fetchStrings, but identifies the lookup by an int and uses
     * transaction code 2.
     */
    @Override
    public final int fetchStringsById(int intValue, String[] arrayValue) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            parsel0.writeInt(intValue);
            if (arrayValue == null) {
                parsel0.writeInt(-1);
            } else {
                parsel0.writeInt(arrayValue.length);
            }
            remote.transact(2, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            parsel1.readStringArray(arrayValue);
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Sends only the descriptor, under code 9; the int after the reply's exception header is the
     * whole answer.
     */
    @Override
    public final int getVersion() throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            remote.transact(9, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Form shared by most remaining methods: a nullable parcelable request, a nullable callback
     * binder, a transaction code (15 here) and an int reply.
     */
    @Override
    public final int requestWithCallback(DataRequest2 request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            // The 1/0 flag lets the reading side tell a null request from one whose fields follow;
            // writeToParcel with flags 0 writes the request's own layout directly after the flag.
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            // A null callback is written as a null binder, so the slot is present either way;
            // otherwise the service receives a binder reference through which it can invoke
            // onResult or onError across processes.
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(15, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Writes the request flag and fields, the int, then the listener binder and the start-callback
     * binder, under code 5; swapping the two binder writes would put each interface in the other's
     * slot on the receiving side.
     */
    @Override
    public final int executeWithStatus(CommandRequest request, int intValue,ITsmListener listener, IStartCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeInt(intValue);
            parsel0.writeStrongBinder(listener != null ? listener.asBinder() : null);
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(5, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request-plus-callback form under code 7.
     */
    @Override
    public final int sendRecord(AppRequest request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(7, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request-plus-callback form under code 4.
     */
    @Override
    public final int sendInfo(ListRequest request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(4, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request only, with no callback binder, under code 11; the int reply is the only result
     * channel.
     */
    @Override
    public final int cancelOperation(CancelRequest2 request) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            remote.transact(11, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * The int is written after the request's flag and fields, matching the parameter order, under
     * code 10.
     */
    @Override
    public final int setOption(OperationRequest request, int intValue) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeInt(intValue);
            remote.transact(10, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request-plus-callback form under code 19.
     */
    @Override
    public final int submitRequest(BundleRequest request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(19, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request only, under code 18; with a null request only the 0 flag follows the descriptor.
     */
    @Override
    public final int resetDevice(InfoRequest request) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            remote.transact(18, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request-plus-callback form under code 12.
     */
    @Override
    public final int openChannel(ChannelRequest request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(12, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request-plus-callback form under code 24, the highest here; across this class the codes run
     * from 1 to 24 with none repeated.
     */
    @Override
    public final int queryBalance(BalanceRequest request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(24, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request-plus-callback form under code 1, the lowest used.
     */
    @Override
    public final int activateApplet(NamedText request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(1, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request-plus-callback form under code 16.
     */
    @Override
    public final int deleteApplet(ActionRequest request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(16, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request-plus-callback form under code 13; unlockCard takes a different request type and code
     * 14.
     */
    @Override
    public final int lockCard(LockCardRequest request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(13, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request-plus-callback form under code 14, taking a CancelRequest rather than the
     * LockCardRequest used by lockCard.
     */
    @Override
    public final int unlockCard(CancelRequest request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(14, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request-plus-callback form under code 17.
     */
    @Override
    public final int updateData(QueryRequest request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(17, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request-plus-callback form under code 21.
     */
    @Override
    public final int installApplet(CommandRequest2 request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(21, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Takes the same CommandRequest type as executeWithStatus but sends only the request, under
     * code 6 instead of 5.
     */
    @Override
    public final int checkStatus(CommandRequest request) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            remote.transact(6, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Two binders follow the request: the result callback first, then the IRemoteService, each
     * written as null independently when absent, under code 22.
     */
    @Override
    public final int transferData(DataRequest request, IResultCallback callback, IRemoteService service) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            parsel0.writeStrongBinder(service != null ? service.asBinder() : null);
            remote.transact(22, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Request-plus-callback form under code 23.
     */
    @Override
    public final int getCardInfo(CardInfoRequest request, IResultCallback callback) throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(23, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }

    /**
     * Same argument types and layout as requestWithCallback; only code 20 instead of 15 lets the
     * service tell the two calls apart.
     */
    @Override
    public final int readRecord(DataRequest2 request, IResultCallback callback)throws RemoteException {
        Parcel parsel0 = Parcel.obtain();
        Parcel parsel1 = Parcel.obtain();
        try {
            parsel0.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
            if (request != null) {
                parsel0.writeInt(1);
                request.writeToParcel(parsel0, 0);
            } else {
                parsel0.writeInt(0);
            }
            parsel0.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(20, parsel0, parsel1, 0);
            parsel1.readException();
            int result = parsel1.readInt();
            return result;
        } finally {
            parsel1.recycle();
            parsel0.recycle();
        }
    }
}
