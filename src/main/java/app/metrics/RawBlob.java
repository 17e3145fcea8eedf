/*
 * Presets a Blob as a PING command on channel 0 with id "0".
 */
package app.metrics;

/**
 * A channel-0 ping blob: the connection's keep-alive frame.
 */
public class RawBlob extends Blob {
    public RawBlob() {
        setChannelId(0);
        setCommand("PING", null);
        setId("0");
    }
}
