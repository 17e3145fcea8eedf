/*
 * Checks both output formats of LogMessageBuilder for one text detection event: the proto form is
 * compared byte for byte, and the JSON form is searched for named fragments. textDetectionEvent
 * nests records built by separate builders into an OptionsBuilder2.
 */
package app.inference.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class LogMessageBuilderTest {

    private static OptionsBuilder2 textDetectionEvent() {
        FrameMetadata inference = new FrameMetadataBuilder().setTimestampMicros(300L)
                .setSource(DeviceInfo.MODEL_NOT_DOWNLOADED).setClassification(true).build();
        // As the JSON test shows, setLimit fills originalImageSize, and setMaxLatency and
        // setMinLatency fill maxMs and minMs.
        DetectionRecord image = new OptionsBuilder().setConfig(Result.NV21).setLimit(1000).build();
        MetadataRecord key = new SessionBuilder().setSource(DeviceInfo.UNKNOWN_ERROR).setEnabled(true).build();
        LogEventMetrics latency = new CounterBuilder().setMaxLatency(9L).setMinLatency(2L).build();
        return new OptionsBuilder2()
                .setClientInfo(ClientInfo.ON_DEVICE_TEXT_DETECT)
                .setEnabled(true)
                .setDetector(new DetectorBuilder().setOptions(inference).setDetectorOptions(image).build())
                .setLogSource(new ResultBuilder().setMetadata(key).setCode(4).setStatus(latency).build());
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Casting keeps the low eight bits, so unsigned hex such as 0xA8 can be written as an
            // int.
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void protoFormatWritesTheTaggedFields() {
        byte[] proto = LogMessageBuilder.create(textDetectionEvent()).toByteArray(1, false);

        // Length prefixes must match their contents: 0x10 is 16 bytes, the nine-byte inference
        // block plus the seven-byte image block, and 0x0E is 14 = 6 + 2 + 6; 0xAC 0x02 is 300,
        // 0xE8 0x07 is 1000, and 0xA2 0x02 is tag 290, field 36 with wire type 2.
        assertArrayEquals(bytes(
                // eventName (2) = 1; the system info holds only false flags, so it is left out
                0x10, 0x01,
                // isThickClient (37) = true
                0xA8, 0x02, 0x01,
                // onDeviceTextDetectionLogEvent (6): inference common (1) and image info (2)
                0x32, 0x10,
                0x0A, 0x07, 0x08, 0xAC, 0x02, 0x10, 0x01, 0x18, 0x01,
                0x12, 0x05, 0x08, 0x05, 0x10, 0xE8, 0x07,
                // aggregatedOnDeviceTextDetectionLogEvent (36): key (1), count (2), latency stats (3)
                0xA2, 0x02, 0x0E,
                0x0A, 0x04, 0x08, 0x02, 0x18, 0x01,
                0x10, 0x04,
                0x1A, 0x04, 0x08, 0x09, 0x10, 0x02), proto);
    }

    @Test
    public void jsonFormatNamesTheFieldsAndMarksJsonLogging() {
        LogMessageBuilder message = LogMessageBuilder.create(textDetectionEvent());
        String json = new String(message.toByteArray(0, false), StandardCharsets.UTF_8);

        // JSON writes false flags that proto leaves out, and sets isJsonLogging.
        assertTrue(json, json.contains("\"systemInfo\":{\"isClearcutClient\":false,\"isJsonLogging\":true}"));
        assertTrue(json, json.contains("\"eventName\":\"ON_DEVICE_TEXT_DETECT\""));
        assertTrue(json, json.contains("\"imageInfo\":{\"imageFormat\":\"NV21\",\"originalImageSize\":1000}"));
        assertTrue(json, json.contains("\"inferenceDurationStats\":{\"maxMs\":9,\"minMs\":2}"));
        assertEquals("NA", message.getLogSource());
    }
}
