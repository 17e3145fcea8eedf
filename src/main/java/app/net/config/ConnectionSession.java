package app.net.config;

import app.net.callback.ResponseListener;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;
import anet.channel.util.ALog;

import anetwork.channel.aidl.ParcelableFinishEvent;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.impl.ParcelableInputStreamImpl;

import java.util.List;
import java.util.Map;

/**
 * Passes one request's results to its binder listener, in order, on the RepeatExecutor thread
 * chosen by the request's sequence. When the listener takes an input stream (state bit 8),
 * cancelled is set and the body chunks are collected into one stream instead of data events.
 */
public class ConnectionSession implements ResponseListener {
    private static final String TAG = "anet.ConnectionSession";

    final RequestConfig requestContext;
    final boolean cancelled;
    ParcelableInputStreamImpl inputStream;
    private final ParcelableNetworkListener listener;
    private final int repeatId;
    private int chunkIndex;

    public ConnectionSession(ParcelableNetworkListener listener, RequestConfig requestConfig) {
        this.listener = listener;
        this.requestContext = requestConfig;
        this.repeatId = requestConfig.sequence.hashCode();
        boolean useStream = false;
        if (listener != null) {
            try {
                useStream = (listener.getState() & 8) != 0;
            } catch (RemoteException e) {
                ALog.e(TAG, "getState error", requestConfig.sequence, e);
            }
        }
        this.cancelled = useStream;
    }

    @Override
    public void onResponseCode(int responseCode, Map<String, List<String>> responseHeaders) {
        if (this.listener != null) {
            RepeatExecutor.dispatch(this.repeatId, new ResponseCallback(this, this.listener, responseCode, responseHeaders));
        }
    }

    /**
     * length is the whole body's length (0 when unknown); each call is the next chunk.
     */
    @Override
    public void onDataReceived(int startPos, int length, ByteArray responseBytes) {
        if (this.listener != null) {
            RepeatExecutor.dispatch(this.repeatId, new DataSendTask(this, ++this.chunkIndex, responseBytes, length, this.listener));
        }
    }

    @Override
    public void onResponse(ParcelableFinishEvent finishEvent) {
        if (this.listener == null) {
            return;
        }
        RepeatExecutor.dispatch(this.repeatId, () -> {
            if (this.inputStream != null) {
                this.inputStream.addEndOfStream();
            }
            try {
                this.listener.onFinishEvent(finishEvent);
            } catch (RemoteException e) {
                ALog.e(TAG, "onFinishEvent error", this.requestContext.sequence, e);
            }
        });
    }
}
