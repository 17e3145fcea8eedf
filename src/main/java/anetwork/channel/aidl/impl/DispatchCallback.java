/*
 * Runnable that carries one callback type and its payload, so that a Handler can later run
 * ParcelableNetworkListenerWrapper.dispatchCallback on its own thread in the order the events were
 * posted.
 */
package anetwork.channel.aidl.impl;

class DispatchCallback implements Runnable {
    final ParcelableNetworkListenerWrapper wrapper;
    final Object payload;
    final byte type;

    DispatchCallback(ParcelableNetworkListenerWrapper wrapper, byte type, Object payload) {
        this.wrapper = wrapper;
        this.type = type;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.wrapper.dispatchCallback(this.type, this.payload);
    }
}
