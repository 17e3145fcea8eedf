/*
 * Runnable that reads two results from a bound service's binder into the owning client. It then
 * marks the client with state 2 and wakes every thread waiting on the client's lock.
 */
package app.metrics;

import android.os.IBinder;

class ServiceConnectTask implements Runnable {
    final ServiceClient.ConnectionHandler owner;
    final IBinder binder;

    ServiceConnectTask(ServiceClient.ConnectionHandler owner, IBinder service) {
        this.owner = owner;
        this.binder = service;
    }

    @Override
    public void run() {
        try {
            owner.client.primaryResult = ServiceClient.ServiceStubFactory.readPrimary(binder);
            owner.client.secondaryResult = ServiceClient.ServiceStubFactory.readSecondary(binder);
        } catch (final Exception e) {
            // failures are ignored; waiting threads are still released below
        } finally {
            // The finally block runs whether or not the reads threw, so waiters are released even
            // when the results stay unset. notifyAll must be called while holding the lock's
            // monitor, hence the synchronized block.
            owner.client.release();
            owner.client.state = 2;
            synchronized (owner.client.lock) {
                try {
                    owner.client.lock.notifyAll();
                } catch (Exception e) {
                }
            }
        }
    }
}
