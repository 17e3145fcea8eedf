/*
 * Binds a remote online-pay service and waits for the connection. The ServiceConnection stores the
 * service proxy in openService under lock and wakes the thread waiting in bindService.
 * unbindService releases the binding and clears the proxy. Reports that arrive through
 * onlinePayCallback go to whatever resultCallback holds at that moment.
 */
package nfc.onlinepay.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Asks Huawei's online-pay service for the UnionPay online-pay status: OnlinePayStatusTask binds
 * the service, registers onlinePayCallback, and what the service reports reaches resultCallback.
 * The service's action and package are not given by the files: the action is the interface's
 * descriptor, and the package is Huawei's wallet.
 */
public class OpenPayTask {
    static final String SERVICE_ACTION = "com.huawei.nfc.sdk.service.ICUPOnlinePayService";
    static final String SERVICE_PACKAGE = "com.huawei.wallet";
    /**
     * bindService waits at most this long, 5 seconds, for the connection.
     */
    private static final long BIND_TIMEOUT_MS = 5000;

    final Object lock = new Object();
    ResultCallback resultCallback;
    OnlinePayService openService;
    /**
     * Each forwarder copies resultCallback into a local first, so a change to null between the
     * check and the call cannot throw; with no callback set, the report is dropped.
     */
    final OnlinePayCallback onlinePayCallback = new OnlinePayCallbackStub() {
        @Override
        public void onExtras(Bundle bundle) {
            ResultCallback callback = resultCallback;
            if (callback != null) {
                callback.onExtras(bundle);
            }
        }

        @Override
        public void onResult(String code, String message) {
            ResultCallback callback = resultCallback;
            if (callback != null) {
                callback.onResult(code, message);
            }
        }
    };
    private final Context context;
    /**
     * Set only when bindService succeeded, so unbindService never unbinds a connection that the
     * platform refused.
     */
    private boolean bound;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (lock) {
                openService = OnlinePayServiceStub.asInterface(binder);
                // Wakes the thread blocked in bindService once the proxy is set.
                lock.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (lock) {
                openService = null;
            }
        }
    };

    public OpenPayTask(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Runs OnlinePayStatusTask on its own thread, since binding waits for the main thread to
     * deliver the connection.
     */
    public void getUnionOnlinePayStatus(ResultCallback callback) {
        new Thread(new OnlinePayStatusTask(this, callback), "HwOpenPayTask").start();
    }

    /**
     * Called with lock held. Waits until the service is connected, or for BIND_TIMEOUT_MS; when the
     * service cannot be bound, openService stays null.
     */
    void bindService() {
        // Setting the package makes the intent explicit, which the platform needs to bind a
        // service.
        Intent intent = new Intent(SERVICE_ACTION);
        intent.setPackage(SERVICE_PACKAGE);
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (bound && openService == null) {
            try {
                // Must be called with lock held, or wait throws IllegalMonitorStateException;
                // waiting releases lock so that onServiceConnected can take it.
                lock.wait(BIND_TIMEOUT_MS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    void unbindService() {
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
        // Cleared even when nothing was bound, so a later caller never sees an old proxy.
        openService = null;
    }
}
