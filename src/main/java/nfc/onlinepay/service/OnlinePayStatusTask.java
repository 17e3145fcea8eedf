/*
 * Runnable that, under the task's lock, installs the caller's result callback, binds the remote
 * service and registers the task's own callback with it, so remote results reach the caller
 * through the task.
 */
package nfc.onlinepay.service;

import com.unionpay.utils.Logger2;

class OnlinePayStatusTask implements Runnable {

    final OpenPayTask task;
    final ResultCallback callback;

    OnlinePayStatusTask(OpenPayTask task, ResultCallback resultCallback) {
        this.task = task;
        this.callback = resultCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        synchronized (this.task.lock) {
            this.task.resultCallback = this.callback;
            this.task.bindService();
            // If binding leaves openService null, registration is skipped and nothing is unbound.
            if (this.task.openService != null) {
                try {
                    Logger2.logDebug("HwOpenPayTask", "getUnionOnlinePayStatus");
                    this.task.openService.registerCallback(this.task.onlinePayCallback);
                } catch (Exception e) {
                    Logger2.logError("HwOpenPayTask", "getUnionOnlinePayStatus---RemoteException--");
                    // A failed registration releases the binding rather than keeping it held.
                    this.task.unbindService();
                }
            } else {
                Logger2.logDebug("HwOpenPayTask", "mOpenService is null");
            }
        }
    }
}
