/*
 * Marshals calls on the ITsmService interface into Binder transactions on a remote object, and
 * unmarshals their integer replies. Every method takes a request and a reply Parcel from the pool
 * and writes the interface descriptor token. It then writes its arguments in a fixed order and
 * calls transact with its own numeric code and flag 0, so the caller blocks until the reply
 * arrives. It rethrows any exception the remote side recorded, reads one int as the result, and
 * recycles both parcels in a finally block. Most methods send a presence flag, a Parcelable body
 * and one or more callback binders, while executeOp2 and executeOp3 send an array length and read
 * strings back into the caller's array. The wrapped binder is the only state shared between calls,
 * and the codes and write order form the contract with the receiving end.
 */
package com.unionpay.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.unionpay.model2.TextHolder;
import com.unionpay.model2.ReferenceHolder;
import com.unionpay.model2.ListData;
import com.unionpay.model2.TextPairData;
import com.unionpay.model2.RefLabelData;
import com.unionpay.model2.RefData;
import com.unionpay.model2.TextArrayData;
import com.unionpay.model2.RefTitleData;
import com.unionpay.model2.BundleData;
import com.unionpay.model2.ParcelData;
import com.unionpay.model2.StringArrayData;
import com.unionpay.model2.RefOnlyData;
import com.unionpay.model2.IntTextData;
import com.unionpay.model2.ConfigData;
import com.unionpay.model2.RefTextData;
import com.unionpay.model2.TextData;
import com.unionpay.model2.SecureData;
import com.unionpay.model2.RefNameData;
import com.unionpay.model2.OtherData;
import com.unionpay.model2.ActivateData;
import com.unionpay.model2.ExtraData;
import com.unionpay.model2.StatusQueryData;
import com.unionpay.model2.OpenData;
import com.unionpay.model2.ActionData;
import com.unionpay.model2.RefreshData;
import com.unionpay.model2.ProtocolData;
import com.unionpay.model2.SyncData;
import com.unionpay.model2.StatusData;
import com.unionpay.model2.BundleBox;
import com.unionpay.model2.BundleHolder2;
import com.unionpay.model2.VersionQueryData;
import com.unionpay.model2.StringPairHolder;
import com.unionpay.model2.StringHolder;
import com.unionpay.model2.TransferData;
import com.unionpay.model2.NoticeData;
import com.unionpay.model2.VersionData;
import com.unionpay.model2.UnbindData;
import com.unionpay.model2.LabelHolder;
import com.unionpay.model2.ContentHolder;
import com.unionpay.model2.ReferenceMapBox;
import com.unionpay.model2.CardListData;
import com.unionpay.model2.ReferenceWrapper;
import com.unionpay.model2.ReferenceMapHolder;
import com.unionpay.model2.ReferenceTextHolder;
import com.unionpay.model2.BundleHolder;
import com.unionpay.model2.ParcelableHolder;
import com.unionpay.model2.StringBox;

/**
 * Forwards every ITsmService call across the Binder boundary and does no work locally. It holds no
 * cache and no per-call state, so two threads calling it at once each use their own parcels and
 * share only the binder reference.
 */
final class TsmServiceProxy implements ITsmService {
    /**
     * Remote endpoint that receives every transaction. It is assigned in the constructor and
     * returned unchanged by asBinder.
     */
    private IBinder remoteBinder;

    /**
     * Only stores the binder; nothing is sent to the remote object until the first executeOp call.
     */
    TsmServiceProxy(IBinder binder) {
        this.remoteBinder = binder;
    }

    /**
     * Returns the wrapped remote binder itself, not a local Binder, so passing this proxy to
     * writeStrongBinder elsewhere passes the same remote endpoint along.
     */
    @Override
    public final IBinder asBinder() {
        return this.remoteBinder;
    }

    /**
     * Sends one int and returns the remote int result. Example: executeOp37(5) writes the
     * descriptor token and then 5, transacts with code 37, and returns the int that follows the
     * status header in the reply.
     */
    @Override
    public final int executeOp37(int payload1) throws RemoteException {
        // Request parcel, written here and read by the receiving side. It comes from the Parcel
        // pool, so it must go back to the pool, and the finally block does that even when transact
        // or readException throws.
        Parcel parcel = Parcel.obtain();
        // Reply parcel, filled by the remote side during transact and read only after transact
        // returns.
        Parcel parcel1 = Parcel.obtain();
        try {
            // The descriptor token goes first so the receiving side can check that the caller
            // targets the same interface before it reads any argument. Every method here writes
            // the identical string.
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            parcel.writeInt(payload1);
            // Flag 0 makes this a synchronous two-way call: the calling thread blocks until the
            // remote side has written the reply parcel.
            this.remoteBinder.transact(37, parcel, parcel1, 0);
            // Reads the status header that comes before any result. If the remote side recorded an
            // exception, it is rethrown here and the readInt below is never reached.
            parcel1.readException();
            // The result int sits right after the status header, so it must be read after
            // readException; reading it first would misalign the reply.
            return parcel1.readInt();
        } finally {
            // Runs on both the normal return and any thrown exception, so neither pooled parcel is
            // left out. The return expression has already been evaluated before finally runs, so
            // recycling the reply cannot change the returned value.
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Sends a string tag and only the length of buffer, never its elements. It then reads the int
     * result and copies strings from the reply into buffer in place, which makes buffer an output
     * parameter. Example: with a two-element buffer the request is token, tag, 2; afterwards
     * buffer holds the two strings the reply carried after the result.
     */
    @Override
    public final int executeOp3(String uniqueTag, String[] buffer) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            // writeString accepts null, so a null tag is marshalled as a null string and does not
            // fail here.
            parcel.writeString(uniqueTag);
            // -1 marks a null array. For a non-null buffer only its length is written, so any
            // strings already stored in buffer are not transmitted.
            if (buffer == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(buffer.length);
            }
            // Code 3 selects this layout: token, string, length on the way out; status header,
            // int, string array on the way back.
            this.remoteBinder.transact(3, parcel, parcel1, 0);
            parcel1.readException();
            // The result is taken before the array because the reply carries the int first and the
            // strings after it.
            int result = parcel1.readInt();
            // Fills the caller's array in place rather than returning a new one, so the length
            // read back must match buffer's length.
            parcel1.readStringArray(buffer);
            return result;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Same shape as executeOp3, but the leading argument is an int rather than a string. It sends
     * payload1 and the length of buffer, then overwrites buffer's elements with strings from the
     * reply and returns the int that precedes them.
     */
    @Override
    public final int executeOp2(int payload1, String[] buffer) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            // The order of these two ints is part of the contract for code 2; swapping them would
            // make the receiver read the length as payload1 and payload1 as the length.
            parcel.writeInt(payload1);
            if (buffer == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(buffer.length);
            }
            this.remoteBinder.transact(2, parcel, parcel1, 0);
            parcel1.readException();
            // Read before the strings for the same reason as in executeOp3: the reply holds the
            // int ahead of the array.
            int result = parcel1.readInt();
            parcel1.readStringArray(buffer);
            return result;
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Takes no arguments, so the request holds only the descriptor token and the call is a
     * synchronous query for one int.
     */
    @Override
    public final int executeOp38() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            // With nothing but the token in the request, code 38 alone tells the receiver which
            // operation to run.
            this.remoteBinder.transact(38, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Uses the presence-flag layout shared by most methods below: int 1 followed by the object's
     * own fields when data is non-null, or just int 0 when it is null, then the callback binder.
     * Example: executeOp53(null, cb) sends token, 0 and cb's binder, with no body bytes at all.
     */
    @Override
    public final int executeOp53(BundleData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            // The flag lets the receiver tell a null argument from an empty object, since a null
            // writes no body to check.
            if (data != null) {
                parcel.writeInt(1);
                // Flag 0 to writeToParcel means the object is written as an argument, not as a
                // return value. The body layout is whatever BundleData writes.
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // The callback's binder travels as a live object reference, so the remote side can
            // call methods on it in this process. A null callback is sent as a null binder, and
            // the read side then gets null.
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            this.remoteBinder.transact(53, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Sends an IntTextData under code 36 with one callback and returns the reply int; a null data
     * costs only the 0 flag.
     */
    @Override
    public final int executeOp36(IntTextData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Only the binder returned by asBinder is written, never the callback object's fields;
            // asBinder runs on the caller's thread before the transaction.
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            this.remoteBinder.transact(36, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 5: flag, StatusData body, callback binder.
     */
    @Override
    public final int executeOp5(StatusData data, ITsmCallback callback) throws RemoteException {
        // Fresh parcels per call mean this method keeps nothing between invocations; the reply int
        // is the only thing it returns.
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            // When data is null, the callback binder directly follows the 0 flag, so the receiver
            // must read the flag before deciding whether a body is present.
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Each method in this class uses its own transaction code; reusing a code would make
            // the receiving side parse one method's arguments with another's layout.
            this.remoteBinder.transact(5, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Marshals a StringPairHolder behind a presence flag, appends the callback binder and returns
     * the int from transaction 27. A remote exception propagates out instead of a result.
     */
    @Override
    public final int executeOp27(StringPairHolder data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                // The body's fields are laid out by StringPairHolder itself, so changing that
                // class's writeToParcel changes the wire format of this transaction too.
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            this.remoteBinder.transact(27, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 51 with a BundleBox body and one callback binder. The returned int is read only
     * after readException has found no recorded exception.
     */
    @Override
    public final int executeOp51(BundleBox data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Blocks until the remote side replies; any code that calls this on a thread that must
            // not wait inherits that blocking.
            this.remoteBinder.transact(51, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 52: flag, ActivateData body, callback binder.
     */
    @Override
    public final int executeOp52(ActivateData data, ITsmCallback callback) throws RemoteException {
        // Obtains both parcels before entering try, then writes the activation body only when data
        // is present.
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            this.remoteBinder.transact(52, parcel, parcel1, 0);
            // A RemoteException from transact itself, for example DeadObjectException when the
            // remote process has died, leaves the try early, and the finally still recycles both
            // parcels.
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 32: flag, TransferData body, callback binder.
     */
    @Override
    public final int executeOp32(TransferData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            // A null TransferData is not rejected here; it is forwarded as the 0 flag.
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 32 pairs with the layout in the comment above: flag, optional body, then one
            // binder.
            this.remoteBinder.transact(32, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 19 carries a ConfigData body behind a presence flag, followed by the callback binder,
     * and returns the remote int.
     */
    @Override
    public final int executeOp19(ConfigData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // The binder slot is always written, even for a null callback, so the reply-side
            // reader finds the same number of fields after the body.
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            this.remoteBinder.transact(19, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Sends a TextArrayData under code 8 with one callback. Unlike executeOp2 and executeOp3,
     * nothing is copied back into the argument; only the int returns.
     */
    @Override
    public final int executeOp8(TextArrayData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                // The array-like contents travel inside the body written by TextArrayData, not as
                // a separate length field as in executeOp3.
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            this.remoteBinder.transact(8, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 12 with a ReferenceMapBox body and one callback binder, returning the int from the
     * reply.
     */
    @Override
    public final int executeOp12(ReferenceMapBox data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // No data is read from the reply besides the status header and the int, even though
            // the argument is a container type.
            this.remoteBinder.transact(12, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 10 with a RefTitleData body behind the presence flag and one callback binder.
     */
    @Override
    public final int executeOp10(RefTitleData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // The reply is read in header-then-int order, the same as every single-int method
            // here.
            this.remoteBinder.transact(10, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 18 with a RefTextData body and a callback binder; a null data is forwarded as flag 0.
     */
    @Override
    public final int executeOp18(RefTextData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // The flag argument 0 keeps this a blocking two-way call, so the returned int is
            // available when transact returns.
            this.remoteBinder.transact(18, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 42: flag, NoticeData body, callback binder.
     */
    @Override
    public final int executeOp42(NoticeData data, ITsmCallback callback) throws RemoteException {
        // The request carries the descriptor, the flag, the optional notice body and the callback
        // binder, in that order.
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 42 picks the remote handler; the int read after readException is this method's
            // whole result.
            this.remoteBinder.transact(42, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Like the single-callback methods but with a second binder: the callback is written first and
     * the listener second, so the receiver tells them apart only by position. Example:
     * executeOp30(d, cb, null) sends token, 1, d's body, cb's binder, then a null binder.
     */
    @Override
    public final int executeOp30(TextPairData data, ITsmCallback callback, ITsmListener listener) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // The listener goes after the callback; swapping these two lines would hand each
            // binder to the other's role on the remote side.
            parcel.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remoteBinder.transact(30, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 24 with a StringHolder body behind a presence flag and one callback binder.
     */
    @Override
    public final int executeOp24(StringHolder data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // The call waits for the reply, so the remote handler runs to completion, or throws,
            // before this method returns.
            this.remoteBinder.transact(24, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 55 with a BundleHolder2 body and a callback binder, returning the remote int.
     */
    @Override
    public final int executeOp55(BundleHolder2 data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // A null callback still occupies its slot as a null binder, so the layout for code 55
            // does not change with the arguments.
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            this.remoteBinder.transact(55, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Sends an ActionData body, then a callback binder and a listener binder, under code 49.
     * Either binder may be null and is then sent as a null reference.
     */
    @Override
    public final int executeOp49(ActionData data, ITsmCallback callback, ITsmListener listener) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Second binder slot; the receiver reads it only after the first, so the callback must
            // keep its place ahead of it.
            parcel.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remoteBinder.transact(49, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 7: flag, SecureData body, callback binder.
     */
    @Override
    public final int executeOp7(SecureData data, ITsmCallback callback) throws RemoteException {
        // Writes the flag and, when data is non-null, the body through SecureData's own
        // writeToParcel; this class adds no encoding of its own.
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Transaction 7 runs synchronously, and its int result is read only if no remote
            // exception was recorded.
            this.remoteBinder.transact(7, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 17: flag, CardListData body, callback binder.
     */
    @Override
    public final int executeOp17(CardListData data, ITsmCallback callback) throws RemoteException {
        // The callback binder is written even when the card list is absent, keeping the layout
        // fixed for the receiver.
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 17 must stay unique among the methods here, or the receiver would read this
            // layout with another method's parser.
            this.remoteBinder.transact(17, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 28 with a ContentHolder body behind a presence flag and one callback binder.
     */
    @Override
    public final int executeOp28(ContentHolder data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // The reply holds only the status header and the int; no part of data is returned or
            // updated.
            this.remoteBinder.transact(28, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 29 with an ExtraData body and a callback binder, returning the remote int.
     */
    @Override
    public final int executeOp29(ExtraData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Written after the body, so the receiver reaches the binder only after reading
            // exactly as many body bytes as ExtraData wrote.
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            this.remoteBinder.transact(29, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * The widest request layout: presence flag and ProtocolData body, then the int payload1, then
     * an ISecureService binder and an ITsmActivityLauncher binder, in that order. The parameters
     * named callback and listener here have different types from the ITsmCallback and ITsmListener
     * used by the other methods, so the receiver gets different interfaces in those binder slots.
     */
    @Override
    public final int executeOp34(ProtocolData data, int payload1, ISecureService callback, ITsmActivityLauncher listener) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // payload1 comes after the body and before the binders; when data is null it directly
            // follows the 0 flag.
            parcel.writeInt(payload1);
            // The ISecureService binder fills the first binder slot and the launcher binder the
            // second; their order must match the order the receiver reads them.
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            parcel.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remoteBinder.transact(34, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 15 with a ReferenceWrapper body, then a callback binder and a listener binder,
     * returning the remote int.
     */
    @Override
    public final int executeOp15(ReferenceWrapper data, ITsmCallback callback, ITsmListener listener) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // As in executeOp30, position alone separates the listener from the callback.
            parcel.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remoteBinder.transact(15, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 46: flag, OpenData body, callback binder.
     */
    @Override
    public final int executeOp46(OpenData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            // Same preamble as every method here: the descriptor token before anything else in the
            // request.
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 46 with the open body and callback; the int after the status header is
            // returned.
            this.remoteBinder.transact(46, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 33: flag, UnbindData body, callback binder.
     */
    @Override
    public final int executeOp33(UnbindData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            // A null UnbindData sends only the 0 flag before the callback binder.
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Transaction 33 blocks until the remote side replies or the binder reports a failure
            // as RemoteException.
            this.remoteBinder.transact(33, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 23 with a StringArrayData body and a callback binder. The strings travel inside the
     * body, and nothing is written back into data.
     */
    @Override
    public final int executeOp23(StringArrayData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Only an int comes back, so any results the remote side produces beyond it would have
            // to arrive by other means, such as the callback binder.
            this.remoteBinder.transact(23, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 14 with a ReferenceMapHolder body, a callback binder and a listener binder, returning
     * the remote int.
     */
    @Override
    public final int executeOp14(ReferenceMapHolder data, ITsmCallback callback, ITsmListener listener) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // The listener binder follows the callback binder; a null listener still takes the
            // slot as a null reference.
            parcel.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remoteBinder.transact(14, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 13 with a ReferenceTextHolder body plus callback and listener binders, in the same
     * order as the other two-binder methods.
     */
    @Override
    public final int executeOp13(ReferenceTextHolder data, ITsmCallback callback, ITsmListener listener) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            parcel.writeStrongBinder(listener != null ? listener.asBinder() : null);
            // The request layout for code 13 is token, flag, optional body, callback binder,
            // listener binder.
            this.remoteBinder.transact(13, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 43: flag, VersionData body, callback binder.
     */
    @Override
    public final int executeOp43(VersionData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            // The flag is written before the version body so the receiver knows whether to read
            // one.
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 43 returns an int through the same status-header-then-int reply layout as the
            // other methods.
            this.remoteBinder.transact(43, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 25 with a ParcelData body behind the presence flag and one callback binder.
     */
    @Override
    public final int executeOp25(ParcelData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Synchronous call; the int is read only once the remote side has written the reply.
            this.remoteBinder.transact(25, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 6 with a TextHolder body and a callback binder, returning the remote int.
     */
    @Override
    public final int executeOp6(TextHolder data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 6 must keep pairing with this exact argument order on the receiving end.
            this.remoteBinder.transact(6, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 45 with a BundleHolder body, callback binder and listener binder, returning the remote
     * int. Example: executeOp45(null, cb, l) sends token, 0, cb's binder, l's binder.
     */
    @Override
    public final int executeOp45(BundleHolder data, ITsmCallback callback, ITsmListener listener) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Listener written last, after the callback, as in every two-binder method here.
            parcel.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remoteBinder.transact(45, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 35: flag and ProtocolData body only. Unlike executeOp34, no int or binder
     * follows.
     */
    @Override
    public final int executeOp35(ProtocolData data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Nothing besides the int result comes back to the caller from this method.
            this.remoteBinder.transact(35, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 16 with a ParcelableHolder body and one callback binder, returning the remote int.
     */
    @Override
    public final int executeOp16(ParcelableHolder data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // The remote side receives the body as a copy in the parcel; later changes to data on
            // this side are not seen by the transaction.
            this.remoteBinder.transact(16, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 26 with a TextData body behind the presence flag and one callback binder.
     */
    @Override
    public final int executeOp26(TextData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // The int that follows the status header is returned unchanged; this method does not
            // interpret it.
            this.remoteBinder.transact(26, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 44: flag, StringBox body, callback binder.
     */
    @Override
    public final int executeOp44(StringBox data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            // A null StringBox costs only the 0 flag; the callback binder still follows.
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 44 runs as a blocking two-way call and yields one int.
            this.remoteBinder.transact(44, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 31 with a RefOnlyData body and a callback binder, returning the remote int.
     */
    @Override
    public final int executeOp31(RefOnlyData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // As with the other codes, a recorded remote exception surfaces at readException and
            // no int is read.
            this.remoteBinder.transact(31, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 4 with a ListData body behind the presence flag and a callback binder.
     */
    @Override
    public final int executeOp4(ListData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // The list contents travel inside the body written by ListData; this method adds no
            // length field of its own.
            this.remoteBinder.transact(4, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 22 with a RefLabelData body and one callback binder, returning the remote int.
     */
    @Override
    public final int executeOp22(RefLabelData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // The reply layout matches all single-int methods: status header then one int.
            this.remoteBinder.transact(22, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 21 with a ReferenceHolder body and a callback binder, returning the remote int.
     */
    @Override
    public final int executeOp21(ReferenceHolder data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 21 and the flag-body-binder order together form this method's contract with the
            // receiver.
            this.remoteBinder.transact(21, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 50: flag, RefreshData body, callback binder.
     */
    @Override
    public final int executeOp50(RefreshData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            // The refresh body is present only when the flag is 1, so the receiver must branch on
            // it before reading further.
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 50 blocks the calling thread until the reply arrives.
            this.remoteBinder.transact(50, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 20 with an OtherData body behind the presence flag and one callback binder.
     */
    @Override
    public final int executeOp20(OtherData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Only the int is taken from the reply; the callback binder is the channel through
            // which the remote side can reach this process later.
            this.remoteBinder.transact(20, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 1 with a LabelHolder body and a callback binder, returning the remote int.
     */
    @Override
    public final int executeOp1(LabelHolder data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 1 is the lowest code used here and pairs with this flag-body-binder layout.
            this.remoteBinder.transact(1, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 9 with a RefData body behind the presence flag and one callback binder.
     */
    @Override
    public final int executeOp9(RefData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Synchronous transaction; RemoteException from a failed delivery propagates to the
            // caller after both parcels are recycled.
            this.remoteBinder.transact(9, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * VersionQueryData behind a presence flag, followed by a plain int and no binder; returns the
     * remote int for code 47. Example: executeOp47(null, 3) sends token, 0, 3.
     */
    @Override
    public final int executeOp47(VersionQueryData data, int payload1) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // payload1 is written after the optional body, so the receiver can reach it only after
            // reading the flag and, when the flag is 1, the whole body.
            parcel.writeInt(payload1);
            this.remoteBinder.transact(47, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Transaction 54: flag, SyncData body, callback binder.
     */
    @Override
    public final int executeOp54(SyncData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            // The sync body is written only for a non-null argument; the callback binder follows
            // in either case.
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // Code 54 keeps the same flag-body-binder layout as the other single-callback methods.
            this.remoteBinder.transact(54, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 48 with only a StatusQueryData body and no callback binder and no extra int; the
     * returned int is the whole answer.
     */
    @Override
    public final int executeOp48(StatusQueryData data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // The request ends right after the optional body, so the receiver must not expect a
            // binder for code 48.
            this.remoteBinder.transact(48, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }

    /**
     * Code 11 with a RefNameData body behind the presence flag and one callback binder, returning
     * the remote int.
     */
    @Override
    public final int executeOp11(RefNameData data, ITsmCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // As in every method here, both parcels are returned to the pool after the int is
            // read, whether the call succeeds or throws.
            this.remoteBinder.transact(11, parcel, parcel1, 0);
            parcel1.readException();
            return parcel1.readInt();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
    }
}
