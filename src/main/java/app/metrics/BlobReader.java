/*
 * Runs a blocking loop that reads length-prefixed frames from a stream, parses each into a Blob
 * and passes it to the connection. Every frame marks the connection as having received data.
 */
package app.metrics;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads blob frames from the connection's socket and hands each to the connection. The server's
 * channel-0 "CONN" answer carries the session challenge and opens the connection.
 */
public class BlobReader {
    private final DataInputStream in;
    private final SlimConnection connection;
    /**
     * Volatile so a stop() from another thread is seen. The loop checks it only between frames, so
     * a blocked read still waits for data or end of stream.
     */
    private volatile boolean stopped = false;

    BlobReader(InputStream in, SlimConnection connection) {
        this.in = new DataInputStream(in);
        this.connection = connection;
    }

    /** Reads one whole frame: the 8-byte header, then its meta and payload. */
    static Blob readBlob(DataInputStream in) throws IOException {
        byte[] header = new byte[8];
        in.readFully(header);
        ByteBuffer head = ByteBuffer.wrap(header);
        // The header is big-endian, with an unsigned 16-bit meta length at offset 2 and a signed
        // 32-bit payload length at offset 4.
        int metaLen = head.getShort(2) & 0xffff;
        int payloadLen = head.getInt(4);
        // Negative payload lengths and those above 32 MiB fail before any allocation. Meta is
        // bounded at 65535 by its 16-bit field.
        if (payloadLen < 0 || payloadLen > 32 * 1024 * 1024) {
            throw new IOException("Blob size too large: " + payloadLen);
        }
        // The header is copied into the frame so Blob.parse sees the whole frame from offset 0.
        byte[] frame = new byte[8 + metaLen + payloadLen];
        System.arraycopy(header, 0, frame, 0, 8);
        in.readFully(frame, 8, metaLen + payloadLen);
        return Blob.parse(ByteBuffer.wrap(frame));
    }

    void readLoop() throws IOException {
        while (!stopped) {
            Blob blob;
            try {
                blob = readBlob(in);
            } catch (EOFException e) {
                // End of stream after stop() is a normal return; otherwise the EOFException
                // reaches the caller.
                if (stopped) {
                    return;
                }
                throw e;
            }
            connection.markReceived();
            // The challenge and state are set before dispatchBlob, so whatever handles the CONN
            // frame already sees them. The payload is decoded with the platform charset.
            if (blob.getChannelId() == 0 && "CONN".equals(blob.getCommand())) {
                connection.challenge = new String(blob.getPayload());
                connection.setConnectionState(1, 0, null);
            }
            connection.dispatchBlob(blob);
        }
    }

    void stop() {
        stopped = true;
    }
}
