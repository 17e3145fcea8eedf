/*
 * Holds one request to the service client and runs it behind a session-key exchange. execute first
 * calls sendTypedRequest and passes the reply, with mSK, through rER. It sends that result back
 * with sendKeyedRequest and turns the second reply into a session key using dMG and the client's
 * protocol version. The key goes to sSK and, when the client has a context, to uSKT. Only after
 * that does type choose which client method receives the request, cast to that method's class. A
 * nonzero status from either exchange call ends execute at once and is returned unchanged, so
 * nothing is dispatched.
 */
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
     * Client that performs every step of execute, so it must be non-null for every constructor.
     */
    private TsmServiceClient manager;
    /**
     * Handed to most send methods in the dispatch switch. It is null when the task is built
     * through the ProtocolData constructor.
     */
    private ITsmCallback callback;
    /**
     * Cast in execute to the class that the chosen type expects. A request of the wrong class for
     * its type throws ClassCastException only after the key exchange has already run.
     */
    private BaseData request;

    private Context context;
    private ISecureService serviceInterface;
    /**
     * Read only by types 1000 and 33.
     */
    private int code;

    /**
     * Defaults to -1, which matches no case in execute.
     */
    private int type = -1;
    /**
     * The shorter constructors fill this with 1000.
     */
    private int timeout = 1000;
    /**
     * Passed on only by types 16, 17, 18, 25, 38 and 40. It is null when built with the
     * four-argument constructor or the ProtocolData one.
     */
    private ITsmListener listener;

    /**
     * Delegates with a null listener, and through the next constructor with a timeout of 1000.
     */
    public RemoteTask(TsmServiceClient manager, int type, BaseData request, ITsmCallback callback) {
        this(manager, type, request, callback, null);
    }

    /**
     * Delegates with a timeout of 1000.
     */
    public RemoteTask(TsmServiceClient manager, int type, BaseData request, ITsmCallback callback,
            ITsmListener listener) {
        this(manager, type, request, callback, listener, 1000);
    }

    /**
     * Leaves code at 0 and serviceInterface and context at null, so type 1000 should not be used
     * with it.
     */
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
        // Holds the status of each step. Every path that reaches the final return passes through
        // both exchange checks, so err is always assigned before it is read.
        int err;
        // One-element out array. It first receives the public key, then is overwritten by the
        // sendKeyedRequest reply.
        String[] temp = new String[1];
        // 1000 is passed here as the request argument. A nonzero status returns before any key is
        // set.
        err = manager.sendTypedRequest(1000, temp);
        if (err != 0) {
            return err;
        }

        /* 交换密钥 */
        String kencrypt = IUPJniInterface.rER(temp[0], IUPJniInterface.mSK());
        // kencrypt is the output of rER on the first reply and mSK. A nonzero status here also
        // returns before sSK or uSKT runs.
        err = manager.sendKeyedRequest(kencrypt, temp);
        if (err != 0) {
            return err;
        }

        // dMG combines the second reply with the client's protocol version. A different protocol
        // version gives dMG a different input for the same reply.
        String sessionKey = IUPJniInterface.dMG(temp[0], manager.getProtocolVersion());

        // Runs before the context check and before the dispatch switch, so it is applied even when
        // the manager has no context.
        IUPJniInterface.sSK(sessionKey);

        // This local shadows the field. It comes from the manager, while the field is only set by
        // the ProtocolData constructor. Without a manager context, uSKT is skipped and only sSK is
        // applied.
        Context context = manager.getContext();
        if (context != null) {
            String packageName = context.getPackageName();
            // uSKT receives the same session key as sSK, paired with the caller's package name.
            IUPJniInterface.uSKT(packageName, sessionKey);
        }

        /* 按请求类型分发 */
        switch (type) {
            // Type 1000 returns the result of sendProtocolRequest directly, bypassing the shared
            // return below.
            case 1000:
                // Uses the code, serviceInterface and context fields, which only the ProtocolData
                // constructor sets. Through the other constructors they are 0, null and null.
                return manager.sendProtocolRequest((ProtocolData) request, this.code, this.serviceInterface,
                        this.context);
            case 0:
                // Each case casts request to its send method's parameter class and keeps that
                // method's status in err, which is returned below.
                err = manager.sendLabelRequest((LabelHolder) request, callback);
                break;
            case 1:
                err = manager.sendTextRequest((TextHolder) request, callback);
                break;
            case 2:
                err = manager.sendTextArrayRequest((TextArrayData) request, callback);
                break;
            case 3:
                err = manager.sendRefNameRequest((RefNameData) request, callback);
                break;
            case 4:
                err = manager.sendRefTitleRequest((RefTitleData) request, callback);
                break;
            case 5:
                err = manager.sendRefRequest((RefData) request, callback);
                break;
            case 6:
                err = manager.sendValuesRequest((StringArrayData) request, callback);
                break;
            case 7:
                err = manager.sendReferenceRequest((ReferenceHolder) request, callback);
                break;
            case 8:
                err = manager.sendRefLabelRequest((RefLabelData) request, callback);
                break;
            case 9:
                err = manager.sendStatusRequest((StatusData) request, callback);
                break;
            case 10:
                err = manager.sendOtherRequest((OtherData) request, callback);
                break;
            case 11:
                err = manager.sendRefTextRequest((RefTextData) request, callback);
                break;
            case 12:
                err = manager.sendSecureRequest((SecureData) request, callback);
                break;
            case 13:
                err = manager.sendParcelRequest((ParcelData) request, callback);
                break;
            case 14:
                err = manager.sendKeyRequest((StringHolder) request, callback);
                break;
            case 15:
                err = manager.sendAccountLimitRequest((ReferenceMapBox) request, callback);
                break;
            case 16:
                // One of the cases that also forwards listener. The others are 17, 18, 25, 38 and
                // 40.
                err = manager.sendIdentityRequest((ReferenceTextHolder) request, callback, listener);
                break;
            case 17:
                err = manager.sendCardData((ReferenceMapHolder) request, callback, listener);
                break;
            case 18:
                err = manager.sendTokenRequest((ReferenceWrapper) request, callback, listener);
                break;
            case 19:
                err = manager.sendConfigRequest((ConfigData) request, callback);
                break;
            case 20:
                err = manager.sendTextDataRequest((TextData) request, callback);
                break;
            case 21:
                err = manager.sendInitRequest((ContentHolder) request, callback);
                break;
            case 22:
                err = manager.sendCardTextRequest((CardListData) request, callback);
                break;
            case 23:
                err = manager.sendListRequest((ListData) request, callback);
                break;
            case 24:
                err = manager.sendExtraRequest((ExtraData) request, callback);
                break;
            case 25:
                err = manager.sendTransferQuery((TextPairData) request, callback, listener);
                break;
            case 26:
                err = manager.sendCardInfo((ParcelableHolder) request, callback);
                break;
            case 27:
                err = manager.sendTransferRequest((TransferData) request, callback);
                break;
            case 28:
                err = manager.sendRefOnlyRequest((RefOnlyData) request, callback);
                break;
            case 29:
                err = manager.sendCardListRequest((StringPairHolder) request, callback);
                break;
            case 30:
                err = manager.sendUnbindRequest((UnbindData) request, callback);
                break;
            case 31:
                err = manager.sendProfileRequest((IntTextData) request, callback);
                break;
            case 32:
                // Type 32 sends the protocol data with no callback.
                err = manager.submitProtocol((ProtocolData) request);
                break;
            case 33:
                // Types 33 and 34 ignore request. code is only set by the ProtocolData constructor
                // and is 0 otherwise.
                err = manager.queryVersion(this.code);
                break;
            case 34:
                // Passes neither request nor callback.
                err = manager.queryStatus();
                break;
            case 35:
                err = manager.sendNoticeRequest((NoticeData) request, callback);
                break;
            case 36:
                err = manager.sendVersionRequest((VersionData) request, callback);
                break;
            case 37:
                err = manager.processCardRequest((StringBox) request, callback);
                break;
            case 38:
                // Type 38 also forwards listener along with callback.
                err = manager.processSecureRequest((BundleHolder) request, callback, listener);
                break;
            case 39:
                err = manager.sendOpenRequest((OpenData) request, callback);
                break;
            case 40:
                err = manager.sendActionRequest((ActionData) request, callback, listener);
                break;
            case 41:
                err = manager.sendRefreshRequest((RefreshData) request, callback);
                break;
            case 42:
                err = manager.processPayment((BundleBox) request, callback);
                break;
            case 43:
                err = manager.sendActivateRequest((ActivateData) request, callback);
                break;
            case 44:
                err = manager.sendBundleRequest((BundleData) request, callback);
                break;
            case 45:
                err = manager.sendSyncRequest((SyncData) request, callback);
                break;
            case 46:
                err = manager.sendPaymentRequest((BundleHolder2) request, callback);
                break;
            // Types without a case, including the default -1, do no dispatch and return 0, the
            // status left by sendKeyedRequest.
            default:
                break;
        }

        return err;
    }
}
