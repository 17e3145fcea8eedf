/*
 * Holds one int version and turns it into four big-endian bytes.
 */
package app.metrics;

/**
 * A server event about the cloud config: the version it announces, if any.
 */
public class BucketEvent {
    private int version = -1;

    public boolean hasVersion() {
        // Any negative value counts as absent, so setConfigVersion(-5) also reads as no version.
        return version >= 0;
    }

    public int getVersion() {
        return version;
    }

    public void setConfigVersion(int version) {
        this.version = version;
    }

    /** The event as sent: its version, four bytes big-endian. */
    public byte[] toBytes() {
        // An unset version goes out as -1, all four bytes 0xFF.
        return java.nio.ByteBuffer.allocate(4).putInt(version).array();
    }
}
