/*
 * Sends one Blob through writeTo and Blob.parse and checks that every header field and the
 * ciphered payload come back unchanged. It then shows that a frame one byte short is rejected with
 * an IOException.
 */
package app.metrics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlobFramingTest {
  @Test
  public void frameWrittenAndParsedBackWithItsCipheredPayload() throws Exception {
    byte[] message = "<message id='m1'/>".getBytes(StandardCharsets.UTF_8);
    Blob blob = new Blob();
    blob.setChannelId(5);
    blob.setId("m1");
    blob.setTo("123@push.test/res");
    blob.setCommand("SECMSG", null);
    blob.setSequence(42);
    // The payload is set together with a key, so it is stored ciphered and isEncrypted reads back
    // true. getPayload needs the same key to return the plain message.
    blob.setPayload(message, "c2Vzc2lvbg==");

    byte[] frame = blob.writeTo(null).array();
    // getLength equals the full size of the written frame, header included.
    assertEquals(blob.getLength(), frame.length);
    Blob read = Blob.parse(ByteBuffer.wrap(frame));

    assertEquals(5, read.getChannelId());
    assertEquals("m1", read.getId());
    assertEquals("SECMSG", read.getCommand());
    assertEquals(42, read.getSequence());
    // The address given to setTo is read back through getFromString.
    assertEquals("123@push.test/res", read.getFromString());
    assertTrue(read.isEncrypted());
    assertArrayEquals(message, read.getPayload("c2Vzc2lvbg=="));

    // A frame cut by one byte makes parse throw instead of returning a partial Blob.
    byte[] cut = Arrays.copyOf(frame, frame.length - 1);
    assertThrows(IOException.class, () -> Blob.parse(ByteBuffer.wrap(cut)));
  }
}
