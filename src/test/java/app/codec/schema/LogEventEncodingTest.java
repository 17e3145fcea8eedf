/*
 * Supplies a small protobuf wire-format reader used by other tests in this package, and checks
 * that one log event encodes each value under its field number in proto form and under its field
 * name in JSON form. frameEvent builds the event from a system info block and an image
 * construction frame, and toByteArray is called with 1 for proto and 0 for JSON. parse reads one
 * message level only, returning nested messages as byte arrays to be parsed again.
 */
package app.codec.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LogEventEncodingTest {

    /** One protobuf field as read back from the wire: number, wire type and value. */
    static final class Field {
        final int number;
        final int wireType;
        /**
         * varint is set only for wire type 0 and bytes only for wire type 2; the other stays 0 or
         * null.
         */
        final long varint;
        final byte[] bytes;

        Field(int number, int wireType, long varint, byte[] bytes) {
            this.number = number;
            this.wireType = wireType;
            this.varint = varint;
            this.bytes = bytes;
        }

        /**
         * Only for length-delimited fields, since bytes is null for varints.
         */
        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /**
     * Each byte adds its low seven bits, lowest group first, until a byte with the high bit clear;
     * 0xAC 0x02 gives 44 + 2 * 128 = 300.
     */
    static long readVarint(InputStream in) throws IOException {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            int b = in.read();
            // The cast to long comes before the shift so groups past bit 31 are kept.
            value |= (long) (b & 127) << shift;
            if ((b & 128) == 0) {
                return value;
            }
        }
    }

    static List<Field> parse(byte[] message) throws IOException {
        List<Field> fields = new ArrayList<>();
        ByteArrayInputStream in = new ByteArrayInputStream(message);
        while (in.available() > 0) {
            long tag = readVarint(in);
            // The low three bits of the tag give the wire type and the rest the field number; tag
            // 0xA8 0x02 is 296, field 37 with type 0.
            int wireType = (int) (tag & 7);
            if (wireType == 0) {
                fields.add(new Field((int) (tag >>> 3), 0, readVarint(in), null));
            } else {
                // Any other wire type fails the test instead of being skipped.
                assertEquals("only varint and length-delimited fields are written", 2, wireType);
                byte[] bytes = new byte[(int) readVarint(in)];
                in.read(bytes, 0, bytes.length);
                fields.add(new Field((int) (tag >>> 3), 2, 0, bytes));
            }
        }
        return fields;
    }

    /**
     * Setters map to fields by position, as the JSON test shows: setInputLength, setErrorCode,
     * setOutputLength and setStatusCode fill imageByteSize, imageWidth, imageHeight and
     * rotationDegrees, and setModel through setMaxAlternatives fill appId through buildLevel.
     */
    static LogEventBuilder2 frameEvent() {
        ResponseMetadata frame = new InferenceEventBuilder()
                .setTimestampMs(12L)
                .setMetadata(EventMetadata.BYTEBUFFER)
                .setOptions(EventOptions.NV21)
                .setInputLength(460800)
                .setErrorCode(640)
                .setOutputLength(480)
                .setStatusCode(90)
                .build();
        RecognitionConfigBuilder systemInfo = new RecognitionConfigBuilder()
                .setModel("com.example")
                .setEncoding("1.0")
                .setLanguageTag("17.0.0")
                .setAlternatives(new ImmutableListBuilder<String>().addItem("en_US").addItem("de_DE").build())
                .setDialectName("iid-1")
                .setPunctuationEnabled(true)
                .setMaxAlternatives(10);
        return LogEventBuilder2.of(new ResponseEnvelopeBuilder().setMetadata(frame))
                .setEvent(EnvelopeHeader.INPUT_IMAGE_CONSTRUCTION)
                .setAttributes(systemInfo);
    }

    @Test
    public void protoCarriesEachFieldUnderItsTag() throws IOException {
        List<Field> event = parse(frameEvent().toByteArray(1, false));
        assertEquals(3, event.size());
        assertEquals(1, event.get(0).number);
        assertEquals(2, event.get(1).number);
        assertEquals(EnvelopeHeader.INPUT_IMAGE_CONSTRUCTION.getCount(), event.get(1).varint);
        assertEquals(50, event.get(2).number);

        List<Field> systemInfo = parse(event.get(0).bytes);
        // appId, appVersion, mlSdkVersion, two languages, instance id, clearcut client, build level;
        // the false flags (standalone, JSON logging) are default values and left out.
        int[] numbers = {1, 2, 4, 8, 8, 9, 10, 13};
        assertEquals(numbers.length, systemInfo.size());
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(numbers[i], systemInfo.get(i).number);
        }
        assertEquals("com.example", systemInfo.get(0).text());
        assertEquals("1.0", systemInfo.get(1).text());
        assertEquals("17.0.0", systemInfo.get(2).text());
        assertEquals("en_US", systemInfo.get(3).text());
        assertEquals("de_DE", systemInfo.get(4).text());
        assertEquals("iid-1", systemInfo.get(5).text());
        assertEquals(1, systemInfo.get(6).varint);
        assertEquals(10, systemInfo.get(7).varint);

        List<Field> frame = parse(event.get(2).bytes);
        // The timestamp of 12 is nonzero, so durationMs is written as field 1 here.
        long[] values = {12, EventMetadata.BYTEBUFFER.getCount(), EventOptions.NV21.getCount(), 460800, 640, 480, 90};
        assertEquals(values.length, frame.size());
        for (int i = 0; i < values.length; i++) {
            assertEquals(i + 1, frame.get(i).number);
            assertEquals(values[i], frame.get(i).varint);
        }
    }

    @Test
    public void jsonNamesTheFieldsAndLeavesNullsOut() {
        // Unlike proto, the JSON form writes the false standalone flag and marks isJsonLogging
        // true though the builder never set it.
        String json = new String(frameEvent().toByteArray(0, false), StandardCharsets.UTF_8);
        assertTrue(json, json.startsWith("{\"systemInfo\":{\"appId\":\"com.example\",\"appVersion\":\"1.0\",\"mlSdkVersion\":\"17.0.0\","
                + "\"languages\":[\"en_US\",\"de_DE\"],\"mlSdkInstanceId\":\"iid-1\",\"isClearcutClient\":true,"
                + "\"isStandaloneMlkit\":false,\"isJsonLogging\":true,\"buildLevel\":10},"));
        assertTrue(json, json.endsWith("\"eventName\":\"INPUT_IMAGE_CONSTRUCTION\",\"inputImageConstructionLogEvent\":{\"durationMs\":12,"
                + "\"imageSource\":\"BYTEBUFFER\",\"imageFormat\":\"NV21\",\"imageByteSize\":460800,\"imageWidth\":640,"
                + "\"imageHeight\":480,\"rotationDegrees\":90}}"));
    }
}
