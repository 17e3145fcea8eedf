/*
 * Adapts a NetworkListener to the binder callback interface and forwards each event only if the
 * listener implements the matching interface. The constructor records those interfaces as bits in
 * fCallbackState (1 finish, 2 data, 4 response code, 8 input stream); each on* method checks that
 * mask and getState reports it. dispatch either runs dispatchCallback at once or posts it to the
 * Handler as a DispatchCallback, so with a Handler the listener calls run on its thread in posting
 * order. After the finish event, the listener, context and handler are cleared.
 */
package anetwork.channel.aidl.impl;

import app.net.DataReceivedListener;
import app.net.FinishListener;
import app.net.InputStreamListener;
import app.net.NetworkListener;
import app.net.ResponseCodeListener;

import android.os.Handler;
import android.os.RemoteException;

import anet.channel.util.ALog;

import anetwork.channel.aidl.ParcelableDataEvent;
import anetwork.channel.aidl.ParcelableFinishEvent;
import anetwork.channel.aidl.ParcelableInputStream;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableResponseHeader;

public class ParcelableNetworkListenerWrapper extends ParcelableNetworkListener.ParcelableNetworkListenerStub {
    private static final String TAG = "anet.ParcelableNetworkListenerWrapper";
    /**
     * Bit mask of the supported callbacks. A zero mask, as with a null listener, turns every event
     * into a no-op, except that finish still clears the references.
     */
    private byte fCallbackState = 0;
    private Handler handler;
    private NetworkListener listener;
    /**
     * Passed unchanged as the context argument of every listener call, and attached to data and
     * finish events.
     */
    private Object userContext;

    /**
     * Checks the listener's runtime class, so one object can set several bits; for example, a
     * finish and response-code listener gives 1 | 4 = 5.
     */
    public ParcelableNetworkListenerWrapper(NetworkListener anetListener, Handler handler, Object context) {
        this.listener = anetListener;
        if (this.listener != null) {
            if (FinishListener.class.isAssignableFrom(this.listener.getClass())) {
                this.fCallbackState = (byte) (this.fCallbackState | 1);
            }
            if (DataReceivedListener.class.isAssignableFrom(this.listener.getClass())) {
                this.fCallbackState = (byte) (this.fCallbackState | 2);
            }
            if (ResponseCodeListener.class.isAssignableFrom(this.listener.getClass())) {
                this.fCallbackState = (byte) (this.fCallbackState | 4);
            }
            if (InputStreamListener.class.isAssignableFrom(this.listener.getClass())) {
                this.fCallbackState = (byte) (this.fCallbackState | 8);
            }
        }
        this.handler = handler;
        this.userContext = context;
    }

    /**
     * With no Handler the listener runs on the calling binder thread; posting a DispatchCallback
     * moves the call to the Handler's thread instead.
     */
    private void dispatch(byte type, Object arg) {
        Handler handler = this.handler;
        if (handler == null) {
            dispatchCallback(type, arg);
        } else {
            handler.post(new DispatchCallback(this, type, arg));
        }
    }

    /**
     * Each branch casts the listener to the interface its type bit stands for, which matches the
     * fCallbackState checks in the on* methods. Exceptions thrown by the listener are caught and
     * logged, so they do not reach the caller.
     */
    final void dispatchCallback(byte type, Object arg) {
        try {
            if (type == 4) {
                ParcelableResponseHeader responseHeader = (ParcelableResponseHeader) arg;
                ((ResponseCodeListener) this.listener).onResponseCode(responseHeader.getResponseCode(), responseHeader.getHeaders(), this.userContext);
                if (ALog.isPrintLog(1)) {
                    ALog.d(TAG, "[onResponseCode]" + responseHeader, null);
                }
            } else if (type == 2) {
                ParcelableDataEvent dataEvent = (ParcelableDataEvent) arg;
                // A null event is passed to the listener as it is; only a non-null event gets the
                // context attached.
                if (dataEvent != null) {
                    dataEvent.setContext(this.userContext);
                }
                ((DataReceivedListener) this.listener).onDataReceived(dataEvent, this.userContext);
                if (ALog.isPrintLog(1)) {
                    ALog.d(TAG, "[onDataReceived]" + dataEvent, null);
                }
            } else if (type == 1) {
                ParcelableFinishEvent finishEvent = (ParcelableFinishEvent) arg;
                if (finishEvent != null) {
                    finishEvent.setContext(this.userContext);
                }
                ((FinishListener) this.listener).onFinished(finishEvent, this.userContext);
                if (ALog.isPrintLog(1)) {
                    ALog.d(TAG, "[onFinished]" + finishEvent, null);
                }
            } else if (type == 8) {
                ParcelableInputStream inputStream = (ParcelableInputStream) arg;
                ((InputStreamListener) this.listener).onInputStreamReceived(inputStream, this.userContext);
                if (ALog.isPrintLog(1)) {
                    ALog.d(TAG, "[onInputStreamReceived]", null);
                }
            }
        } catch (Exception e) {
            ALog.e(TAG, "dispatchCallback error", null);
        }
        // This sits after the catch, so it runs even when the finish listener threw.
        if (type == 1) {
            // Once finish is delivered the wrapper drops its listener, context and handler references.
            this.listener = null;
            this.userContext = null;
            this.handler = null;
        }
    }

    @Override // anetwork.channel.aidl.ParcelableNetworkListener
    public void onFinishEvent(ParcelableFinishEvent event) throws RemoteException {
        // Finish goes through dispatch, so the references are cleared only after the listener has
        // run, on the Handler's thread if there is one.
        if ((this.fCallbackState & 1) != 0) {
            dispatch((byte) 1, event);
            return;
        }
        // A finish that is not delivered drops the listener, context and handler references here.
        this.listener = null;
        this.userContext = null;
        this.handler = null;
    }

    @Override // anetwork.channel.aidl.ParcelableNetworkListener
    public void onDataEvent(ParcelableDataEvent event) throws RemoteException {
        if ((this.fCallbackState & 2) != 0) {
            dispatch((byte) 2, event);
        }
    }

    @Override // anetwork.channel.aidl.ParcelableNetworkListener
    public boolean onHeaderReceived(int statusCode, ParcelableResponseHeader header) throws RemoteException {
        if ((this.fCallbackState & 4) != 0) {
            dispatch((byte) 4, header);
            return false;
        }
        return false;
    }

    @Override // anetwork.channel.aidl.ParcelableNetworkListener
    public byte getState() throws RemoteException {
        return this.fCallbackState;
    }

    @Override // anetwork.channel.aidl.ParcelableNetworkListener
    public void onInputStream(ParcelableInputStream inputStream) throws RemoteException {
        if ((this.fCallbackState & 8) != 0) {
            dispatch((byte) 8, inputStream);
        }
    }
}
