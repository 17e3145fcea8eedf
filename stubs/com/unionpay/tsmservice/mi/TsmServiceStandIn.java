package com.unionpay.tsmservice.mi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.model.parcel.text.ActionRequest;
import com.unionpay.model.parcel.text.AppRequest;
import com.unionpay.model.parcel.text.BalanceRequest;
import com.unionpay.model.parcel.text.BaseRequest;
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
import com.unionpay.tsmservice.KeyExchangeStandIn;

/**
 * Stand-in (stubs/) for the UnionPay "mi" TSM service app (package com.unionpay.tsmservice.mi,
 * action com.unionpay.tsmservice.mi.UPTsmService), an in-process Binder that answers
 * TsmServiceProxy. It does the key exchange (transaction 2 hands out its RSA public key,
 * transaction 3 takes the client's key and returns a new session key under it), refuses a request
 * whose params it cannot decrypt with -2, and keeps the last request and its decrypted params.
 * The secure-element work itself is not here: a request with a callback is answered with the
 * result or the error that its owner gives it, encrypted with the session key.
 */
public class TsmServiceStandIn extends KeyExchangeStandIn {
    private static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmService";
    // Request type by transaction code, as TsmServiceProxy writes them.
    private static final Parcelable.Creator<?>[] REQUESTS = {null, NamedText.CREATOR, null, null,
            ListRequest.CREATOR, CommandRequest.CREATOR, CommandRequest.CREATOR, AppRequest.CREATOR, null, null,
            OperationRequest.CREATOR, CancelRequest2.CREATOR, ChannelRequest.CREATOR, LockCardRequest.CREATOR,
            CancelRequest.CREATOR, DataRequest2.CREATOR, ActionRequest.CREATOR, QueryRequest.CREATOR,
            InfoRequest.CREATOR, BundleRequest.CREATOR, DataRequest2.CREATOR, CommandRequest2.CREATOR,
            DataRequest.CREATOR, CardInfoRequest.CREATOR, BalanceRequest.CREATOR};
    // Transactions whose result callback follows the request.
    private static final String WITH_CALLBACK = ",1,4,7,12,13,14,15,16,17,19,20,21,22,23,24,";

    public BaseRequest lastRequest;
    public String lastParams;

    public TsmServiceStandIn() {
        super("com.unionpay.tsmservice.mi.ITsmCallback");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code >= REQUESTS.length) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == 2 || code == 3) {
            handshake(code, data, reply);
            return true;
        }
        BaseRequest request = null;
        if (REQUESTS[code] != null && data.readInt() != 0) {
            request = (BaseRequest) REQUESTS[code].createFromParcel(data);
        }
        IBinder callback = WITH_CALLBACK.contains("," + code + ",") ? data.readStrongBinder() : null;
        reply.writeNoException();
        reply.writeInt(receive(request, callback));
        return true;
    }

    private int receive(BaseRequest request, IBinder callback) throws RemoteException {
        if (!hasKey()) {
            return -2;
        }
        String params = null;
        if (request != null && !TextUtils.isEmpty(request.getParams())) {
            params = decrypt(request.getParams());
            if (params == null) {
                return -2;
            }
        }
        lastRequest = request;
        lastParams = params;
        if (callback != null) {
            answer(callback);
        }
        return 0;
    }
}
