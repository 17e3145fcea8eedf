/*
 * Wraps the given stream once in a DataOutputStream. writeInt writes four big-endian bytes, and
 * flush pushes buffered bytes through to the underlying stream.
 */
package app.metrics.core;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the fields of a stored message to a stream.
 */
public class OutputWriter {
    private final DataOutputStream out;

    private OutputWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public static OutputWriter newInstance(OutputStream out) {
        return new OutputWriter(out);
    }

    public void writeInt(int value) throws IOException {
        out.writeInt(value);
    }

    public void flush() throws IOException {
        out.flush();
    }
}
