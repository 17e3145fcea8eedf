/*
 * Turns the asynchronous callbacks into a blocking response object. It acts as finish,
 * response-code and input-stream listener, stores what those callbacks deliver, and makes the
 * getters wait on two latches. responseLatch opens on the response code or on finish, and
 * streamLatch on the input stream or on finish, so the getters still return when a request fails
 * before sending headers or a body. Each wait lasts the request's total timeout plus one second;
 * when it expires, the request is cancelled through the stored ParcelableFuture and a
 * RemoteException is thrown.
 */
package anetwork.channel.aidl.impl;

import app.net.FinishEvent;
import app.net.FinishListener;
import app.net.InputStreamListener;
import app.net.ResponseCodeListener;
import app.net.config.RequestConfig;
import app.net.statistic.StatisticData;

import android.os.Build;
import android.os.RemoteException;

import anet.channel.util.ErrorConstant;

import anetwork.channel.aidl.ParcelableFuture;
import anetwork.channel.aidl.ParcelableInputStream;
import anetwork.channel.aidl.ParcelableNetwork;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ParcelableNetworkResponse extends ParcelableNetwork.ParcelableResponseStub implements FinishListener, InputStreamListener, ResponseCodeListener {
    private ParcelableInputStreamImpl inputStream;
    private CountDownLatch responseLatch = new CountDownLatch(1);
    private CountDownLatch streamLatch = new CountDownLatch(1);
    /**
     * Set through setCancelable; until then neither a timeout nor cancel() has anything to cancel.
     */
    private ParcelableFuture cancelable = null;
    private RequestConfig requestConfig = null;
    private StatisticData statistics = null;
    private String statusMessage = null;
    private int statusCode = 0;
    private Map<String, List<String>> headers = null;

    public ParcelableNetworkResponse(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    private RemoteException createException(String message) {
        // RemoteException gained its message constructor in API level 15, so older devices get an
        // exception without a message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            return new RemoteException(message);
        }
        return new RemoteException();
    }

    private void awaitLatch(CountDownLatch latch) throws RemoteException {
        try {
            // Waits the total timeout plus 1000 ms; for example, a 20000 ms total timeout gives a
            // 21000 ms wait.
            if (!latch.await(this.requestConfig.getTotalTimeout() + 1000, TimeUnit.MILLISECONDS)) {
                ParcelableFuture parcelableFuture = this.cancelable;
                if (parcelableFuture != null) {
                    parcelableFuture.cancel(true);
                }
                throw createException("wait time out");
            }
        } catch (InterruptedException e) {
            throw createException("thread interrupt");
        }
    }

    @Override // app.net.FinishListener
    public void onFinished(FinishEvent response, Object context) {
        this.statusCode = response.getHttpCode();
        // If the event carries no description, the message is looked up from the code.
        this.statusMessage = response.getDesc() != null ? response.getDesc() : ErrorConstant.getErrMsg(this.statusCode);
        this.statistics = response.getStatisticData();
        ParcelableInputStreamImpl parcelableInputStream = this.inputStream;
        if (parcelableInputStream != null) {
            // Appends the end marker, so readers of the stream get -1 after the last chunk instead
            // of timing out.
            parcelableInputStream.addEndOfStream();
        }
        // Opens both latches, so getters that wait for headers or a stream return even if those
        // callbacks never came. Counting down a latch that is already open has no effect.
        this.streamLatch.countDown();
        this.responseLatch.countDown();
    }

    @Override // app.net.ResponseCodeListener
    public boolean onResponseCode(int code, Map<String, List<String>> headers, Object context) {
        // A later onFinished overwrites this code and message with its own values.
        this.statusCode = code;
        this.statusMessage = ErrorConstant.getErrMsg(code);
        this.headers = headers;
        this.responseLatch.countDown();
        return false;
    }

    @Override // app.net.InputStreamListener
    public void onInputStreamReceived(ParcelableInputStream inputStream, Object context) {
        // Needs the implementation class, because onFinished later calls addEndOfStream on it.
        this.inputStream = (ParcelableInputStreamImpl) inputStream;
        this.streamLatch.countDown();
    }

    public void setCancelable(ParcelableFuture cancelable) {
        this.cancelable = cancelable;
    }

    @Override // anetwork.channel.aidl.ParcelableNetwork
    public void cancel() throws RemoteException {
        ParcelableFuture parcelableFuture = this.cancelable;
        if (parcelableFuture != null) {
            parcelableFuture.cancel(true);
        }
    }

    @Override // anetwork.channel.aidl.ParcelableNetwork
    public int getStatusCode() throws RemoteException {
        awaitLatch(this.responseLatch);
        return this.statusCode;
    }

    @Override // anetwork.channel.aidl.ParcelableNetwork
    public ParcelableInputStream getInputStream() throws RemoteException {
        awaitLatch(this.streamLatch);
        return this.inputStream;
    }

    @Override // anetwork.channel.aidl.ParcelableNetwork
    public String getDesc() throws RemoteException {
        awaitLatch(this.responseLatch);
        return this.statusMessage;
    }

    @Override // anetwork.channel.aidl.ParcelableNetwork
    public Map<String, List<String>> getHeaders() throws RemoteException {
        awaitLatch(this.responseLatch);
        return this.headers;
    }

    @Override // anetwork.channel.aidl.ParcelableNetwork
    public StatisticData getStatisticData() {
        // Does not wait, so it stays null until onFinished has run.
        return this.statistics;
    }
}
