package com.unionpay.model;

import android.content.Context;
import android.os.RemoteException;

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
import com.unionpay.tsmservice.utils.IUPJniInterface;

/**
 * 远程任务
 */
public class RemoteTask {

    /**
     * Holds one request for the service client. execute() repeats the key exchange and then
     * dispatches on type. Every constructor needs a non-null manager, because execute() calls it
     * first.
     */
    private TsmServiceClient manager;
    private ITsmCallback callback;
    private BaseData request;

    private Context context;
    private ISecureService serviceInterface;
    private int code;

    /**
     * Selects the branch in execute(). With the default -1 no case matches, so only the key
     * exchange runs.
     */
    private int type = -1;
    /**
     * Stays at 1000 unless the full constructor is used.
     */
    private int timeout = 1000;
    private ITsmListener listener;

    /**
     * Same as the full constructor with no listener and a timeout of 1000.
     */
    public RemoteTask(TsmServiceClient manager, int type, BaseData request, ITsmCallback callback) {
        this(manager, type, request, callback, null);
    }

    public RemoteTask(TsmServiceClient manager, int type, BaseData request, ITsmCallback callback,
            ITsmListener listener) {
        this(manager, type, request, callback, listener, 1000);
    }

    public RemoteTask(TsmServiceClient manager, int type, BaseData request, ITsmCallback callback,
            ITsmListener listener,
            int timeout) {
        this.manager = manager;
        this.type = type;
        this.request = request;
        this.callback = callback;
        this.listener = listener;
        this.timeout = timeout;
    }

    /**
     * Used for the start flow. It keeps code, service interface and context for sendProtocolRequest.
     * Callback and listener stay null and timeout keeps 1000, so with this constructor only types
     * that ignore them should be dispatched.
     */
    public RemoteTask(TsmServiceClient manager, int type, ProtocolData request, int code,
            ISecureService serviceInterface, Context context) {
        this.manager = manager;
        this.type = type;
        this.code = code;
        this.request = request;
        this.serviceInterface = serviceInterface;
        this.context = context;
    }

    /**
     * 执行请求远程服务
     */
    public int execute() throws RemoteException {
        // Every call fetches the public key and exchanges keys before any request is sent. A
        // nonzero code from either step is returned unchanged and nothing is sent.
        int err;
        // One-element out array. It first receives the public key, then is overwritten by the
        // sendKeyedRequest reply.
        String[] temp = new String[1];
        err = manager.sendTypedRequest(1000, temp);
        if (err != 0) {
            return err;
        }

        /* 交换密钥 */
        String kencrypt = IUPJniInterface.rER(temp[0], IUPJniInterface.mSK());
        // temp[0] now holds the reply from which the session key is derived below.
        err = manager.sendKeyedRequest(kencrypt, temp);
        if (err != 0) {
            return err;
        }

        // The session key depends on the protocol version reported by the manager. It is installed
        // with sSK before the switch, so every send call below runs after it.
        String sessionKey = IUPJniInterface.dMG(temp[0], manager.getProtocolVersion());

        IUPJniInterface.sSK(sessionKey);

        // This local shadows the field. It comes from the manager, while the field is only set by
        // the ProtocolData constructor. Without a manager context, uSKT is skipped and only sSK is
        // applied.
        Context context = manager.getContext();
        if (context != null) {
            String packageName = context.getPackageName();
            IUPJniInterface.uSKT(packageName, sessionKey);
        }

        /* 按请求类型分发 */
        switch (type) {
            // Type 1000 returns the result of sendProtocolRequest directly, bypassing the shared
            // return below.
            case 1000:
                return manager.sendProtocolRequest((ProtocolData) request, this.code, this.serviceInterface,
                        this.context);
            // Each cast requires request to be exactly the type paired with its code. A mismatch
            // throws ClassCastException after the key exchange has already run.
            case 0:
                LabelHolder box46 = (LabelHolder) request;
                err = manager.sendLabelRequest(box46, callback);
                break;
            case 1:
                TextHolder box9 = (TextHolder) request;
                err = manager.sendTextRequest(box9, callback);
                break;
            case 2:
                TextArrayData box15 = (TextArrayData) request;
                err = manager.sendTextArrayRequest(box15, callback);
                break;
            case 3:
                RefNameData box21 = (RefNameData) request;
                err = manager.sendRefNameRequest(box21, callback);
                break;
            case 4:
                RefTitleData box4 = (RefTitleData) request;
                err = manager.sendRefTitleRequest(box4, callback);
                break;
            case 5:
                RefData box20 = (RefData) request;
                err = manager.sendRefRequest(box20, callback);
                break;
            case 6:
                StringArrayData box44 = (StringArrayData) request;
                err = manager.sendValuesRequest(box44, callback);
                break;
            case 7:
                ReferenceHolder box7 = (ReferenceHolder) request;
                err = manager.sendReferenceRequest(box7, callback);
                break;
            case 8:
                RefLabelData box8 = (RefLabelData) request;
                err = manager.sendRefLabelRequest(box8, callback);
                break;
            case 9:
                StatusData box39 = (StatusData) request;
                err = manager.sendStatusRequest(box39, callback);
                break;
            case 10:
                OtherData box23 = (OtherData) request;
                err = manager.sendOtherRequest(box23, callback);
                break;
            case 11:
                RefTextData box22 = (RefTextData) request;
                err = manager.sendRefTextRequest(box22, callback);
                break;
            case 12:
                err = manager.sendSecureRequest((SecureData) request, callback);
                break;
            case 13:
                ParcelData box2 = (ParcelData) request;
                err = manager.sendParcelRequest(box2, callback);
                break;
            case 14:
                StringHolder box28 = (StringHolder) request;
                err = manager.sendKeyRequest(box28, callback);
                break;
            case 15:
                ReferenceMapBox box0 = (ReferenceMapBox) request;
                err = manager.sendAccountLimitRequest(box0, callback);
                break;
            case 16:
                // Only types 16, 17, 18, 25, 38 and 40 pass the listener on.
                ReferenceTextHolder box17 = (ReferenceTextHolder) request;
                err = manager.sendIdentityRequest(box17, callback, listener);
                break;
            case 17:
                ReferenceMapHolder box25 = (ReferenceMapHolder) request;
                err = manager.sendCardData(box25, callback, listener);
                break;
            case 18:
                err = manager.sendTokenRequest((ReferenceWrapper) request, callback, listener);
                break;
            case 19:
                ConfigData box19 = (ConfigData) request;
                err = manager.sendConfigRequest(box19, callback);
                break;
            case 20:
                TextData box45 = (TextData) request;
                err = manager.sendTextDataRequest(box45, callback);
                break;
            case 21:
                ContentHolder box31 = (ContentHolder) request;
                err = manager.sendInitRequest(box31, callback);
                break;
            case 22:
                CardListData box29 = (CardListData) request;
                err = manager.sendCardTextRequest(box29, callback);
                break;
            case 23:
                ListData box27 = (ListData) request;
                err = manager.sendListRequest(box27, callback);
                break;
            case 24:
                ExtraData box24 = (ExtraData) request;
                err = manager.sendExtraRequest(box24, callback);
                break;
            case 25:
                TextPairData box16 = (TextPairData) request;
                err = manager.sendTransferQuery(box16, callback, listener);
                break;
            case 26:
                ParcelableHolder box10 = (ParcelableHolder) request;
                err = manager.sendCardInfo(box10, callback);
                break;
            case 27:
                err = manager.sendTransferRequest((TransferData) request, callback);
                break;
            case 28:
                RefOnlyData box35 = (RefOnlyData) request;
                err = manager.sendRefOnlyRequest(box35, callback);
                break;
            case 29:
                StringPairHolder box14 = (StringPairHolder) request;
                err = manager.sendCardListRequest(box14, callback);
                break;
            case 30:
                UnbindData box30 = (UnbindData) request;
                err = manager.sendUnbindRequest(box30, callback);
                break;
            case 31:
                IntTextData box13 = (IntTextData) request;
                err = manager.sendProfileRequest(box13, callback);
                break;
            case 32:
                // Type 32 sends no callback.
                err = manager.submitProtocol((ProtocolData) request);
                break;
            case 33:
                // Types 33 and 34 ignore request. code is only set by the ProtocolData constructor
                // and is 0 otherwise.
                err = manager.queryVersion(this.code);
                break;
            case 34:
                err = manager.queryStatus();
                break;
            case 35:
                NoticeData box42 = (NoticeData) request;
                err = manager.sendNoticeRequest(box42, callback);
                break;
            case 36:
                VersionData box41 = (VersionData) request;
                err = manager.sendVersionRequest(box41, callback);
                break;
            case 37:
                err = manager.processCardRequest((StringBox) request, callback);
                break;
            case 38:
                BundleHolder box18 = (BundleHolder) request;
                err = manager.processSecureRequest(box18, callback, listener);
                break;
            case 39:
                OpenData box37 = (OpenData) request;
                err = manager.sendOpenRequest(box37, callback);
                break;
            case 40:
                ActionData box38 = (ActionData) request;
                err = manager.sendActionRequest(box38, callback, listener);
                break;
            case 41:
                RefreshData box26 = (RefreshData) request;
                err = manager.sendRefreshRequest(box26, callback);
                break;
            case 42:
                BundleBox box6 = (BundleBox) request;
                err = manager.processPayment(box6, callback);
                break;
            case 43:
                ActivateData box43 = (ActivateData) request;
                err = manager.sendActivateRequest(box43, callback);
                break;
            case 44:
                BundleData box1 = (BundleData) request;
                err = manager.sendBundleRequest(box1, callback);
                break;
            case 45:
                SyncData box36 = (SyncData) request;
                err = manager.sendSyncRequest(box36, callback);
                break;
            case 46:
                BundleHolder2 box3 = (BundleHolder2) request;
                err = manager.sendPaymentRequest(box3, callback);
                break;
            // Unknown types send nothing and return 0, left from the successful key exchange.
            default:
                break;
        }

        return err;
    }
}
