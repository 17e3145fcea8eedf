/*
 * Only the first getCount() bytes of getBuffer() hold written data. The array is the live internal
 * buffer and is replaced when the stream grows.
 */
package app.metrics;

import java.io.ByteArrayOutputStream;

/**
 * 扩展ByteArrayOutputStream，获取内部buf和count
 */
public class ExposedByteArrayStream extends ByteArrayOutputStream {

    public ExposedByteArrayStream(int size) {
        super(size);
    }

    public byte[] getBuffer() {
        return buf;
    }

    public int getCount() {
        return count;
    }
}
