package app.inference.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelLoaderTest {

    @Test
    public void loggedEventIsNamedStampedAndHandedToTheSinkOnTheHandlerThread() throws Exception {
        BlockingQueue<LogMessageBuilder> sink = new ArrayBlockingQueue<>(1);
        ModelLoader logger = new ModelLoader(sink::add, "vision-text");
        LogMessageBuilder event = LogMessageBuilder.create(new OptionsBuilder2().setEnabled(true));

        logger.logEvent(event, ClientInfo.AGGREGATED_ON_DEVICE_TEXT_DETECTION);

        assertEquals(event, sink.poll(10, TimeUnit.SECONDS));
        // eventName (2) = 2 and isThickClient (37); the system info (1) carries the SDK version,
        // "UNKNOWN" when the library ships no version file.
        byte[] proto = event.toByteArray(1, false);
        assertArrayEquals(new byte[] {0x0A, 0x09, 0x22, 0x07}, Arrays.copyOf(proto, 4));
        assertEquals("UNKNOWN", new String(proto, 4, 7, StandardCharsets.UTF_8));
        assertArrayEquals(new byte[] {0x10, 0x02, (byte) 0xA8, 0x02, 0x01}, Arrays.copyOfRange(proto, 11, 16));
        assertTrue(new String(event.toByteArray(0, false), StandardCharsets.UTF_8).contains("\"mlSdkVersion\":\"UNKNOWN\""));
    }
}
