/*
 * Checks that one barcode detection event encodes as protobuf through toBytes(1, false) and as
 * JSON through toBytes(0, false). The protobuf bytes are taken apart by the small decoder in
 * fields and varint, so the test checks field numbers and wire types directly; nested and text
 * then reach into sub-messages and strings.
 */
package app.barcode.aidl;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogEventEncodingTest {

  /** A detection event built as the detector's event supplier and MetricsLogger.sendLog build it. */
  static LogEncoder detectionEvent() {
    // The 42 passed to setId must come out as inference field 1, and as durationMs in the JSON
    // form.
    ResultValues inference = new ResultBuilder2().setId(42L).setModel(ModelKind.UNKNOWN_ERROR)
        .setFlagA(true).setFlagB(true).setFlagC(true).build();
    List<ScanSource> formats = Arrays.asList(ScanSource.FORMAT_QR_CODE, ScanSource.FORMAT_EAN_13);
    ClientOptions detection = new ResultBuilder().setCredentials(inference)
        .setListener(new ScanRequestBuilder().setSource(Arrays.asList(ScanSource.FORMAT_QR_CODE)).build())
        .setPrimarySource(formats)
        .setFallbackSource(Arrays.asList(FallbackSource.TYPE_URL, FallbackSource.TYPE_TEXT))
        .setEventSink(new DescriptorBuilder().withEncoding(EncodingType.NV21).withTag(640).build())
        .build();
    LogEncoder event = LogEncoder.forSource(
        new DetectorOptionsBuilder().setEnableTracking(true).setResolution(detection));
    event.addFilter(DetectorSettings.ON_DEVICE_BARCODE_DETECT);
    event.setExtras(new SdkInfoBuilder().setAppId("com.quavatra.app").setAppVersion("1.0")
        .setLanguages(Arrays.asList("en-US", "de")).setIsJsonLogging(true).setGcmSenderId("NA")
        .setApiKey("17.0.0").setMlSdkInstanceId("instance").setMlSdkVersion(10));
    return event;
  }

  /**
   * Reads a base-128 varint: seven bits per byte, lowest group first, and a set high bit means
   * more bytes follow. The bytes 0xAC 0x02 give 0x2C | 2 << 7 = 300.
   */
  private static long varint(ByteBuffer in) {
    long value = 0;
    for (int shift = 0; ; shift += 7) {
      byte b = in.get();
      value |= (long) (b & 0x7f) << shift;
      // A signed byte is non-negative exactly when its high bit is clear, which marks the last
      // byte.
      if (b >= 0) {
        return value;
      }
    }
  }

  /** Splits one protobuf message into its fields: tag to the values written under it, in order. */
  static Map<Integer, List<Object>> fields(byte[] message) {
    Map<Integer, List<Object>> fields = new HashMap<>();
    ByteBuffer in = ByteBuffer.wrap(message).order(ByteOrder.LITTLE_ENDIAN);
    while (in.hasRemaining()) {
      long key = varint(in);
      Object value;
      // The low three bits of the key give the wire type, and the rest gives the field number: key
      // 58 is field 7 with type 2.
      switch ((int) key & 7) {
        case 0:
          value = varint(in);
          break;
        case 2:
          byte[] bytes = new byte[(int) varint(in)];
          in.get(bytes);
          value = bytes;
          break;
        default:
          // Any other wire type fails the test, so a fixed-width field would stop the decoding
          // here.
          throw new AssertionError("unexpected wire type in " + key);
      }
      // Values under a repeated tag are collected in write order; a packed list would appear here
      // as one byte array, so the checks below expect one entry per value.
      fields.computeIfAbsent((int) (key >>> 3), tag -> new ArrayList<>()).add(value);
    }
    return fields;
  }

  static Map<Integer, List<Object>> nested(Map<Integer, List<Object>> message, int tag) {
    // Decodes the first value under tag as a sub-message; a missing tag or a varint value makes it
    // throw and fails the test.
    return fields((byte[]) message.get(tag).get(0));
  }

  static String text(Map<Integer, List<Object>> message, int tag) {
    return new String((byte[]) message.get(tag).get(0), StandardCharsets.UTF_8);
  }

  @Test
  public void detectionEventEncodesToProtobufAndJson() throws Exception {
    Map<Integer, List<Object>> root = fields(detectionEvent().toBytes(1, false));

    // Root fields 2 and 37 each hold one varint, 1.
    assertEquals(Arrays.asList(1L), root.get(2));
    assertEquals(Arrays.asList(1L), root.get(37));
    Map<Integer, List<Object>> systemInfo = nested(root, 1);
    assertEquals("com.quavatra.app", text(systemInfo, 1));
    // Field 4 holds the value that was passed to setApiKey.
    assertEquals("17.0.0", text(systemInfo, 4));
    // One entry for each of the two languages set in detectionEvent.
    assertEquals(2, systemInfo.get(8).size());
    assertEquals(Arrays.asList(10L), systemInfo.get(13));
    Map<Integer, List<Object>> detection = nested(root, 7);
    Map<Integer, List<Object>> inference = nested(detection, 1);
    assertEquals(Arrays.asList(42L), inference.get(1));
    assertEquals(Arrays.asList((long) ModelKind.UNKNOWN_ERROR.getNumber()), inference.get(2));
    assertEquals(Arrays.asList(1L), inference.get(3));
    assertEquals(Arrays.asList((long) ScanSource.FORMAT_QR_CODE.getNumber()), nested(detection, 2).get(1));
    assertEquals(Arrays.asList((long) ScanSource.FORMAT_QR_CODE.getNumber(),
        (long) ScanSource.FORMAT_EAN_13.getNumber()), detection.get(3));
    assertEquals(Arrays.asList((long) FallbackSource.TYPE_URL.getNumber(),
        (long) FallbackSource.TYPE_TEXT.getNumber()), detection.get(4));
    Map<Integer, List<Object>> imageInfo = nested(detection, 5);
    assertEquals(Arrays.asList((long) EncodingType.NV21.getNumber()), imageInfo.get(1));
    assertEquals(Arrays.asList(640L), imageInfo.get(2));

    JSONObject json = new JSONObject(new String(detectionEvent().toBytes(0, false), StandardCharsets.UTF_8));
    // JSON writes enums by name, here and for the formats and image format below, where the
    // protobuf form wrote their numbers.
    assertEquals("ON_DEVICE_BARCODE_DETECT", json.getString("eventName"));
    assertEquals("com.quavatra.app", json.getJSONObject("systemInfo").getString("appId"));
    JSONObject jsonDetection = json.getJSONObject("onDeviceBarcodeDetectionLogEvent");
    assertEquals(42, jsonDetection.getJSONObject("inferenceCommonLogEvent").getLong("durationMs"));
    assertEquals("FORMAT_EAN_13", jsonDetection.getJSONArray("detectedBarcodeFormats").getString(1));
    assertEquals("NV21", jsonDetection.getJSONObject("imageInfo").getString("imageFormat"));
  }
}
