/*
 * Holds one pending call to the TSM service client and, when executed, runs a two-step handshake
 * through the client and IUPJniInterface before dispatching the stored request to the client
 * method that callType selects. The constructors fill different field subsets. The CommandRequest
 * form stores a request type, a listener and a context. The other forms store a result callback
 * and, optionally, a remote service handle. execute returns the first nonzero status from the
 * handshake; otherwise it returns the dispatched call's status, or 0 when callType matches no
 * case.
 */
package com.unionpay.model.parcel;

import android.content.Context;
import android.os.RemoteException;

import com.unionpay.model.parcel.text.ActionRequest;
import com.unionpay.model.parcel.text.AppRequest;
import com.unionpay.model.parcel.text.BalanceRequest;
import com.unionpay.model.parcel.text.BaseRequest;
import com.unionpay.model.parcel.text.BundleRequest;
import com.unionpay.model.parcel.text.CancelRequest;
import com.unionpay.model.parcel.text.CardInfoRequest;
import com.unionpay.model.parcel.text.ChannelRequest;
import com.unionpay.model.parcel.text.CommandRequest;
import com.unionpay.model.parcel.text.CommandRequest2;
import com.unionpay.model.parcel.text.DataRequest;
import com.unionpay.model.parcel.text.DataRequest2;
import com.unionpay.model.parcel.text.ListRequest;
import com.unionpay.model.parcel.text.LockCardRequest;
import com.unionpay.model.parcel.text.NamedText;
import com.unionpay.model.parcel.text.QueryRequest;
import com.unionpay.tsmservice.mi.utils.IUPJniInterface;

public class RemoteCallExecutor
{
    /**
     * Selects the branch in execute; the default -1 matches no case.
     */
    private int callType = -1;
    private Context context;
    private IRemoteService remoteService;
    private BaseRequest request;
    private IResultCallback callback;
    /**
     * Set only by the CommandRequest constructor and read by cases 1000 and 4; every other
     * constructor leaves it at 0.
     */
    private int requestType;
    private ITsmListener serviceInfo;
    private TsmServiceClient serviceManager;
    private int timeout = 1000;

    public RemoteCallExecutor(TsmServiceClient gear, int gearTarget, BaseRequest req, IResultCallback rc)
    {
        // Delegates with a delay of 1000.
        this(gear, gearTarget, req, rc, 1000);
    }

    public RemoteCallExecutor(TsmServiceClient gear, int gearTarget, BaseRequest req,
                              IResultCallback rc, int delay)
    {
        this.serviceManager = gear;
        this.callType = gearTarget;
        this.request = req;
        this.callback = rc;
        this.timeout = delay;
    }

    public RemoteCallExecutor(TsmServiceClient gear, int gearTarget, BaseRequest req, IResultCallback rc,
                              IRemoteService service)
    {
        // Delegates with a delay of 1000 while also keeping the remote service handle, which only
        // case 16 passes on.
        this(gear, gearTarget, req, rc, service, 1000);
    }

    public RemoteCallExecutor(TsmServiceClient gear, int gearTarget, BaseRequest req, IResultCallback rc,
                              IRemoteService service, int delay)
    {
        this.serviceManager = gear;
        this.callType = gearTarget;
        this.request = req;
        this.callback = rc;
        this.remoteService = service;
        this.timeout = delay;
    }

    /**
     * This is the only constructor that sets requestType, serviceInfo and context; callback and
     * remoteService stay null, so it fits the cases that do not use a callback, such as 1000, 3
     * and 4.
     */
    public RemoteCallExecutor(TsmServiceClient gear, int gear_target, CommandRequest deal,
                              int req_type, ITsmListener listener, Context ctx)
    {
        this.serviceManager = gear;
        this.callType = gear_target;
        this.requestType = req_type;
        this.request = deal;
        this.serviceInfo = listener;
        this.context = ctx;
    }

    public int execute()
            throws RemoteException
    {
        // Handshake with the service before dispatching the request
        String[] outData = new String[1];
        // Step one: the service method with id 1000 fills outData[0], and a nonzero status returns
        // at once, before any request is sent.
        int result = this.serviceManager.invokeServiceMethodById(
                1000, outData);
        if (result != 0) {
            return result;
        }

        // The first reply is transformed natively together with the value of IUPJniInterface.mSK()
        // and sent back; outData is reused, so afterwards outData[0] holds the second reply.
        String signData = IUPJniInterface.rER(outData[0], IUPJniInterface.mSK());
        result = this.serviceManager.invokeServiceMethod(signData, outData);
        if (result != 0) {
            return result;
        }

        // The second reply is converted natively and stored through sSK; if the client has a
        // context, the value is also passed to uSKT with the app's package name, and a null
        // context just skips that step.
        String rawSign = IUPJniInterface.dMG(outData[0]);
        IUPJniInterface.sSK(rawSign);
        Context ctx = this.serviceManager.getContext();
        if (ctx != null) {
            IUPJniInterface.uSKT(ctx.getPackageName(), rawSign);
        }

        // Each case casts request to the type its client method expects, so a request of another
        // type throws ClassCastException; cases 3, 4, 5 and 13 do not pass the callback.
        switch (this.callType) {
            case 1000:
                return this.serviceManager.requestService1000((CommandRequest)this.request, this.requestType, this.serviceInfo, this.context);
            case 0:
                return this.serviceManager.requestService0((NamedText)this.request, this.callback);
            case 1:
                return this.serviceManager.requestService1((ListRequest)this.request, this.callback);
            case 2:
                return this.serviceManager.requestService2((AppRequest)this.request, this.callback);
            case 9:
                return this.serviceManager.requestService9((DataRequest2)this.request, this.callback);
            case 14:
                return this.serviceManager.requestService14((DataRequest2)this.request, this.callback);
            case 16:
                return this.serviceManager.requestService16((DataRequest)this.request, this.callback, this.remoteService);
            case 15:
                return this.serviceManager.requestService15((CommandRequest2)this.request, this.callback);
            case 7:
                return this.serviceManager.requestService7((LockCardRequest)this.request, this.callback);
            case 8:
                return this.serviceManager.requestService8((CancelRequest)this.request, this.callback);
            case 3:
                return this.serviceManager.requestService3((CommandRequest)this.request);
            case 4:
                return this.serviceManager.requestService4(this.requestType);
            case 5:
                return this.serviceManager.requestService5();
            case 13:
                return this.serviceManager.requestService13();
            case 6:
                return this.serviceManager.requestService6((ChannelRequest)this.request, this.callback);
            case 10:
                return this.serviceManager.requestService10((ActionRequest)this.request, this.callback);
            case 11:
                return this.serviceManager.requestService11((QueryRequest)this.request, this.callback);
            case 12:
                return this.serviceManager.requestService12((BundleRequest)this.request, this.callback);
            case 17:
                return this.serviceManager.requestService17((CardInfoRequest)this.request, this.callback);
            case 18:
                return this.serviceManager.requestService18((BalanceRequest)this.request, this.callback);
        }

        // Reached by any callType without a case, such as the default -1, after the handshake has
        // already run.
        return 0;
    }
}
