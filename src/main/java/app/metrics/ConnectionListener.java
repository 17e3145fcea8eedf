/*
 * A callback interface for connection state changes, each method receiving the connection
 * involved.
 */
package app.metrics;

/**
 * Told when a push connection starts connecting, connects, fails or closes. A close is told
 * under both names its listeners use.
 */
public interface ConnectionListener {
    void onConnecting(BaseConnection connection);

    void onConnected(BaseConnection connection);

    void onConnectionFailed(BaseConnection connection, Exception exc);

    /**
     * Both close callbacks default to doing nothing, so an implementer overrides only the one it
     * needs.
     */
    default void onDisconnected(BaseConnection connection, int reason, Exception exc) {
    }

    default void onConnectionClosed(BaseConnection connection, int reason, Exception exc) {
    }
}
