package nfc.onlinepay.service;

class OnlinePayStatusTask implements Runnable {

    final OpenPayTask task;
    final ResultCallback callback;

    OnlinePayStatusTask(OpenPayTask task, ResultCallback resultCallback) {
        this.task = task;
        this.callback = resultCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Holding task.lock keeps the callback assignment, binding and registration from
        // interleaving with other code that locks on it.
        synchronized (this.task.lock) {
            this.task.resultCallback = this.callback;
            this.task.bindService();
            // If openService is still null after bindService, no callback is registered.
            if (this.task.openService != null) {
                try {
                    com.unionpay.utils.OooOOOO.OooO0OO("HwOpenPayTask", "getUnionOnlinePayStatus");
                    this.task.openService.registerCallback(this.task.onlinePayCallback);
                } catch (Exception e) {
                    com.unionpay.utils.OooOOOO.OooO0Oo("HwOpenPayTask", "getUnionOnlinePayStatus---RemoteException--");
                    // A failed registration unbinds the service instead of leaving it bound.
                    this.task.unbindService();
                }
            } else {
                com.unionpay.utils.OooOOOO.OooO0OO("HwOpenPayTask", "mOpenService is null");
            }
        }
    }
}
