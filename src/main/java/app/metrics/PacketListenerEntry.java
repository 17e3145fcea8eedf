/*
 * Pairs a listener with an optional filter: whole Blob frames go straight to onBlob, while parsed
 * packets reach onPacket only when the filter accepts them.
 */
package app.metrics;

/**
 * A packet listener with its filter; a null filter takes every packet.
 */
public class PacketListenerEntry {
    public interface Listener {
        void onBlob(Blob blob);

        /**
         * Empty default, so a listener that only handles blobs needs to implement just onBlob.
         */
        default void onPacket(Packet packet) {
        }
    }

    public interface Filter {
        boolean accept(Packet packet);
    }

    private final Listener listener;
    private final Filter filter;

    public PacketListenerEntry(Listener listener, Filter filter) {
        this.listener = listener;
        this.filter = filter;
    }

    public void notifyPacket(Blob blob) {
        // The filter is not consulted here; every blob reaches the listener.
        listener.onBlob(blob);
    }

    public void filterAndNotify(Packet packet) {
        if (filter == null || filter.accept(packet)) {
            listener.onPacket(packet);
        }
    }
}
