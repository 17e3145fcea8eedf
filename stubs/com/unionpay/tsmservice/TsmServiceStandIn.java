package com.unionpay.tsmservice;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.model2.ActionData;
import com.unionpay.model2.ActivateData;
import com.unionpay.model2.BaseData;
import com.unionpay.model2.BundleBox;
import com.unionpay.model2.BundleData;
import com.unionpay.model2.BundleHolder;
import com.unionpay.model2.BundleHolder2;
import com.unionpay.model2.CardListData;
import com.unionpay.model2.ConfigData;
import com.unionpay.model2.ContentHolder;
import com.unionpay.model2.ExtraData;
import com.unionpay.model2.IntTextData;
import com.unionpay.model2.LabelHolder;
import com.unionpay.model2.ListData;
import com.unionpay.model2.NoticeData;
import com.unionpay.model2.OpenData;
import com.unionpay.model2.OtherData;
import com.unionpay.model2.ParcelData;
import com.unionpay.model2.ParcelableHolder;
import com.unionpay.model2.ProtocolData;
import com.unionpay.model2.RefData;
import com.unionpay.model2.RefLabelData;
import com.unionpay.model2.RefNameData;
import com.unionpay.model2.RefOnlyData;
import com.unionpay.model2.RefTextData;
import com.unionpay.model2.RefTitleData;
import com.unionpay.model2.ReferenceHolder;
import com.unionpay.model2.ReferenceMapBox;
import com.unionpay.model2.ReferenceMapHolder;
import com.unionpay.model2.ReferenceTextHolder;
import com.unionpay.model2.ReferenceWrapper;
import com.unionpay.model2.RefreshData;
import com.unionpay.model2.SecureData;
import com.unionpay.model2.StatusData;
import com.unionpay.model2.StatusQueryData;
import com.unionpay.model2.StringArrayData;
import com.unionpay.model2.StringBox;
import com.unionpay.model2.StringHolder;
import com.unionpay.model2.StringPairHolder;
import com.unionpay.model2.SyncData;
import com.unionpay.model2.TextArrayData;
import com.unionpay.model2.TextData;
import com.unionpay.model2.TextHolder;
import com.unionpay.model2.TextPairData;
import com.unionpay.model2.TransferData;
import com.unionpay.model2.UnbindData;
import com.unionpay.model2.VersionData;
import com.unionpay.model2.VersionQueryData;

/**
 * Stand-in (stubs/) for the UnionPay TSM service app (package com.unionpay.tsmservice, action
 * com.unionpay.tsmservice.UPTsmService), an in-process Binder that answers
 * com.unionpay.model.TsmServiceProxy. It does the key exchange (transaction 2 hands out its RSA
 * public key, transaction 3 takes the client's key and returns a new session key under it),
 * refuses a request whose payload it cannot decrypt with -2, and keeps the last transaction code,
 * request and decrypted payload. The secure-element work itself is not here: a request with a
 * callback is answered later on the main looper, as the service answers from its own thread, with
 * the result or the error that its owner gives it, encrypted with the session key.
 */
public class TsmServiceStandIn extends KeyExchangeStandIn {
    private static final String DESCRIPTOR = "com.unionpay.tsmservice.ITsmService";
    // Request type by transaction code, as TsmServiceProxy writes them.
    private static final Parcelable.Creator<?>[] REQUESTS = {null, LabelHolder.CREATOR, null, null,
            ListData.CREATOR, StatusData.CREATOR, TextHolder.CREATOR, SecureData.CREATOR, TextArrayData.CREATOR,
            RefData.CREATOR, RefTitleData.CREATOR, RefNameData.CREATOR, ReferenceMapBox.CREATOR,
            ReferenceTextHolder.CREATOR, ReferenceMapHolder.CREATOR, ReferenceWrapper.CREATOR,
            ParcelableHolder.CREATOR, CardListData.CREATOR, RefTextData.CREATOR, ConfigData.CREATOR,
            OtherData.CREATOR, ReferenceHolder.CREATOR, RefLabelData.CREATOR, StringArrayData.CREATOR,
            StringHolder.CREATOR, ParcelData.CREATOR, TextData.CREATOR, StringPairHolder.CREATOR,
            ContentHolder.CREATOR, ExtraData.CREATOR, TextPairData.CREATOR, RefOnlyData.CREATOR,
            TransferData.CREATOR, UnbindData.CREATOR, ProtocolData.CREATOR, ProtocolData.CREATOR,
            IntTextData.CREATOR, null, null, null, null, null, NoticeData.CREATOR, VersionData.CREATOR,
            StringBox.CREATOR, BundleHolder.CREATOR, OpenData.CREATOR, VersionQueryData.CREATOR,
            StatusQueryData.CREATOR, ActionData.CREATOR, RefreshData.CREATOR, BundleBox.CREATOR,
            ActivateData.CREATOR, BundleData.CREATOR, SyncData.CREATOR, BundleHolder2.CREATOR};
    // Transactions whose request is followed by a listener binder after the callback.
    private static final String WITH_LISTENER = ",13,14,15,30,45,49,";
    // Transactions with no callback binder.
    private static final String NO_CALLBACK = ",34,35,37,38,47,48,";

    public int lastCode;
    public BaseData lastRequest;
    public String lastPayload;

    public TsmServiceStandIn() {
        super("com.unionpay.tsmservice.ITsmCallback");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code >= REQUESTS.length || (code > 38 && code < 42)) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == 2 || code == 3) {
            handshake(code, data, reply);
            return true;
        }
        BaseData request = null;
        if (REQUESTS[code] != null && data.readInt() != 0) {
            request = (BaseData) REQUESTS[code].createFromParcel(data);
        }
        IBinder callback = NO_CALLBACK.contains("," + code + ",") ? null : data.readStrongBinder();
        if (WITH_LISTENER.contains("," + code + ",")) {
            data.readStrongBinder();
        }
        reply.writeNoException();
        reply.writeInt(receive(code, request, callback));
        return true;
    }

    private int receive(int code, BaseData request, IBinder callback) throws RemoteException {
        if (!hasKey()) {
            return -2;
        }
        String payload = null;
        if (request != null && !TextUtils.isEmpty(request.getPayload())) {
            payload = decrypt(request.getPayload());
            if (payload == null) {
                return -2;
            }
        }
        lastCode = code;
        lastRequest = request;
        lastPayload = payload;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    answer(callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            });
        }
        return 0;
    }
}
