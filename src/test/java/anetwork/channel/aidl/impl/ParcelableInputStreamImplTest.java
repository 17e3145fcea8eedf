/*
 * Checks that ParcelableInputStreamImpl reads bytes queued in separate chunks as one unsigned
 * stream that ends at the end-of-stream marker. It also checks that a read with nothing queued
 * fails once the timeout passed to stream has run out.
 */
package anetwork.channel.aidl.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.net.config.RequestConfig;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.ParcelableRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class ParcelableInputStreamImplTest {
    private static ParcelableInputStreamImpl stream(int readTimeout) {
        ParcelableRequest request = new ParcelableRequest();
        request.OooO0oO = "http://127.0.0.1/";
        // The value passed as readTimeout goes into OooOOO; the two tests differ only in this
        // value.
        request.OooOOO = readTimeout;
        ParcelableInputStreamImpl stream = new ParcelableInputStreamImpl();
        stream.init(new RequestConfig(request, 0, true), 7);
        return stream;
    }

    private static ByteArray chunk(int... bytes) throws Exception {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Ints above 127 wrap on the cast, so 0xFF is stored as -1.
            data[i] = (byte) bytes[i];
        }
        ByteArray byteArray = ByteArray.create(bytes.length);
        byteArray.readFrom(new ByteArrayInputStream(data));
        return byteArray;
    }

    @Test
    public void readsAcrossChunksUnsignedAndEndsAtTheMarker() throws Exception {
        ParcelableInputStreamImpl stream = stream(1000);
        stream.addBuffer(chunk(0xFF, 1, 2));
        stream.addBuffer(chunk(3, 4, 5, 6));
        stream.addEndOfStream();

        // 0xFF comes back as 255, not -1, so readByte returns the byte unsigned.
        assertEquals(255, stream.readByte());
        // Skips the bytes 1 and 2, which ends the first chunk; the bytes 3 to 6 remain.
        assertEquals(2, stream.skip(2));
        assertEquals(4, stream.available());
        byte[] rest = new byte[10];
        assertEquals(4, stream.readBuffer(rest));
        assertEquals(6, rest[3]);
        // With both chunks used up, the end marker makes readByte return -1.
        assertEquals(-1, stream.readByte());
    }

    @Test
    public void readTimeoutClosesTheStream() throws Exception {
        ParcelableInputStreamImpl stream = stream(50);

        // No buffer is ever added, so the read can only end through the timeout, and it is
        // expected to throw.
        assertThrows(RuntimeException.class, () -> stream.readBuffer(new byte[4]));
        assertEquals(0, stream.length());
        assertThrows(RuntimeException.class, stream::available);
    }
}
