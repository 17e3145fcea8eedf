/*
 * Subclasses supply the raw read and write. readAll builds exact-length reads on top of read by
 * looping over short reads.
 */
package app.metrics;

/**
 * Byte source and sink under a Protocol.
 */
public abstract class Transport {
    /** Reads up to len bytes into buf at off and returns how many were read, or -1 at the end. */
    public abstract int read(byte[] buf, int off, int len) throws TransportException;

    public abstract void write(byte[] buf, int off, int len) throws TransportException;

    /** Reads exactly len bytes, failing when the source ends first. */
    public void readAll(byte[] buf, int off, int len) throws TransportException {
        int got = 0;
        while (got < len) {
            int n = read(buf, off + got, len - got);
            // A return of zero also counts as the end, so a source that keeps returning 0 fails
            // instead of looping. For example, asking for 8 bytes and getting 3 and then -1
            // reports 8 and 3.
            if (n <= 0) {
                throw new TransportException("Cannot read. Remote side has closed. Tried to read " + len + " bytes, but only got " + got + " bytes.");
            }
            got += n;
        }
    }
}
