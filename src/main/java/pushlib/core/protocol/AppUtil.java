/*
 * Round-trips Packable structs through BinaryProtocol over an in-memory MemoryTransport. Writing
 * drains the transport into a byte array, and reading wraps the bytes in a new transport.
 */
package pushlib.core.protocol;

import app.metrics.BinaryProtocol;
import app.metrics.MemoryTransport;
import app.metrics.Packable;
import app.metrics.ProtocolException;
import pushlib.core.common.utils.logger.Logger2;

/**
 * Converts push structs to and from their binary wire form.
 */
public final class AppUtil {
    private AppUtil() {
    }

    /** Returns the struct's bytes, or null (logged) when it cannot be written. */
    public static <T extends Packable> byte[] convertThriftObjectToBytes(T packable) {
        if (packable == null) {
            // A null struct returns null without logging, the same result as a failed write.
            return null;
        }
        try {
            MemoryTransport transport = new MemoryTransport();
            packable.writeTo(new BinaryProtocol(transport));
            return transport.toByteArray();
        } catch (ProtocolException e) {
            Logger2.error("convertThriftObjectToBytes catch TException. " + e);
            return null;
        }
    }

    /** Fills the struct from the bytes; fails when they are cut short or lack a required field. */
    public static <T extends Packable> void convertByteArrayToThriftObject(T packable, byte[] bytes) throws ProtocolException {
        if (bytes == null) {
            throw new ProtocolException("the message byte is empty.");
        }
        // Read errors are not caught here and reach the caller.
        packable.readFrom(new BinaryProtocol(new MemoryTransport(bytes)));
    }
}
