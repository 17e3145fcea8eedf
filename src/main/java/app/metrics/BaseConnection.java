/*
 * Holds the state and fields shared by concrete push connections, and leaves the transport to
 * subclasses through the abstract connect and send methods. setConnectionState is the only place
 * the connection listeners hear about transitions. Packet listeners are kept in concurrent maps
 * keyed by the listener object.
 */
package app.metrics;

import android.os.SystemClock;

import com.xiaomi.push.service.XMPushService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The push service's long connection: its state (0 connecting, 1 connected, 2 closed), its
 * listeners and the packet listeners that incoming and sent blobs are handed to.
 */
public abstract class BaseConnection {
    public static boolean debugEnabled = false;
    private static final AtomicInteger connectionCounter = new AtomicInteger(0);

    protected String challenge = "";
    protected ConnectionConfig config;
    /**
     * Taken from a static counter, so each connection made in the process gets a distinct id,
     * starting at 0.
     */
    protected final int connectionId = connectionCounter.getAndIncrement();
    protected XMPushService service;
    protected volatile long lastHeartbeat = 0L;
    protected volatile long lastReceivedTime = 0L;
    protected final Map<Object, PacketListenerEntry> packetListeners = new ConcurrentHashMap<>();
    protected final Map<Object, PacketListenerEntry> packetSendListeners = new ConcurrentHashMap<>();
    protected int retryCount = 0;
    protected long lastConnectTime = 0L;
    protected String sessionId = "";
    private final CopyOnWriteArrayList<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    /**
     * A new connection starts closed, so moving to 2 before any other state notifies nobody.
     */
    private volatile int connectionState = 2;

    protected BaseConnection(XMPushService service, ConnectionConfig config) {
        this.service = service;
        this.config = config;
    }

    public int getConnectionState() {
        return connectionState;
    }

    /** Moves to the new state and tells the connection listeners; a repeated state is not told. */
    public void setConnectionState(int state, int reason, Exception e) {
        int old = connectionState;
        if (state == old) {
            return;
        }
        connectionState = state;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // a callback do not disturb this pass.
        for (ConnectionListener listener : connectionListeners) {
            if (state == 0) {
                listener.onConnecting(this);
            } else if (state == 1) {
                listener.onConnected(this);
            } else if (old == 1) {
                listener.onDisconnected(this, reason, e);
                listener.onConnectionClosed(this, reason, e);
            } else {
                listener.onConnectionFailed(this, e);
            }
        }
    }

    public boolean isConnected() {
        return connectionState == 1;
    }

    public boolean isConnecting() {
        return connectionState == 0;
    }

    public abstract String getHost();

    public ConnectionConfig getConfig() {
        return config;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getLastReceivedTime() {
        return lastReceivedTime;
    }

    void markReceived() {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so gaps
        // measured from it stay valid.
        lastReceivedTime = SystemClock.elapsedRealtime();
    }

    public void addConnectionListener(ConnectionListener listener) {
        // Null and already registered listeners are ignored, so each listener is told once per
        // transition.
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void addPacketListener(PacketListenerEntry.Listener listener, PacketListenerEntry.Filter filter) {
        // Entries are keyed by the listener, so adding the same listener again replaces its filter
        // instead of registering it twice.
        packetListeners.put(listener, new PacketListenerEntry(listener, filter));
    }

    public void removePacketListener(PacketListenerEntry.Listener listener) {
        packetListeners.remove(listener);
    }

    public abstract void connect() throws ConnectionException;

    @Deprecated
    public abstract void sendPacket(Packet packet) throws ConnectionException;

    public abstract void sendRequest(com.xiaomi.push.service.ClientManager.ClientInfo clientInfo) throws ConnectionException;

    public abstract void sendCommand(String command, String target) throws ConnectionException;

    public abstract void sendPackets(Blob[] blobs) throws ConnectionException;

    public abstract void sendData(Blob blob) throws ConnectionException;

    public abstract boolean isSecure();

    public abstract void handleError(int errorCode, Exception e);

    public abstract void setKeepAlive(boolean isOnlyPing) throws ConnectionException;
}
