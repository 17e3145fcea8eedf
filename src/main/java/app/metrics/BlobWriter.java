/*
 * Serializes Blob frames onto an output stream for a connection, flushing each one. start() sends
 * the opening CONN frame carrying a device id. close() sends CLOSE and then closes the stream.
 */
package app.metrics;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes blob frames to the connection's socket. Opening the stream sends the channel-0 "CONN"
 * frame that asks the server for its session challenge.
 */
public class BlobWriter {
    private final OutputStream out;
    private final SlimConnection connection;

    BlobWriter(OutputStream out, SlimConnection connection) {
        this.out = out;
        this.connection = connection;
    }

    /** Writes one frame and returns its length in bytes. */
    public synchronized int write(Blob blob) throws IOException {
        // Runs under the instance lock so frames from concurrent callers never interleave. The
        // frame is flushed before its length is returned.
        byte[] frame = blob.writeTo(null).array();
        out.write(frame);
        out.flush();
        return frame.length;
    }

    void start() {
        Blob conn = new Blob();
        conn.setChannelId(0);
        conn.setCommand("CONN", null);
        conn.setId(Blob.nextId());
        String deviceUuid = com.xiaomi.push.service.ConfigManager.getDeviceUuid();
        // With no device id the payload is empty rather than null.
        conn.setPayload(deviceUuid == null ? new byte[0] : deviceUuid.getBytes(), null);
        try {
            write(conn);
        } catch (IOException e) {
            // A send failure is not thrown to the caller; it shuts the connection down with reason
            // 9.
            connection.shutdownConnection(9, e);
        }
    }

    void close() throws IOException {
        Blob close = new Blob();
        close.setChannelId(0);
        close.setCommand("CLOSE", null);
        try {
            write(close);
        } finally {
            // The stream is closed even when sending CLOSE fails, and the write error still
            // propagates.
            out.close();
        }
    }
}
