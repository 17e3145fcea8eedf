package app.codec.schema;

import java.io.IOException;
import app.codec.encoders.DataWriter;
import app.codec.encoders.Encoder;
import app.codec.encoders.FieldDescriptor;

/**
 * Encoder for DetectorModeOptions, shared through INSTANCE. Only one instance exists.
 */
final class ObjectDetectorModeCodec implements Encoder<DetectorModeOptions> {
  static final ObjectDetectorModeCodec INSTANCE = new ObjectDetectorModeCodec();

  /**
   * detectorMode, personDetectionMode and landmarkDetectionMode carry versions 1, 2 and 3.
   * detectorMode also carries version 1 in ObjectDetectorOptionsCodec.
   */
  private static final FieldDescriptor detectorModeField =
      FieldDescriptor.builder("detectorMode")
          .withProperty(
              new EncoderConfigBuilder().setVersion(1).build())
          .build();

  private static final FieldDescriptor personDetectionModeField =
      FieldDescriptor.builder("personDetectionMode")
          .withProperty(
              new EncoderConfigBuilder().setVersion(2).build())
          .build();

  private static final FieldDescriptor landmarkDetectionModeField =
      FieldDescriptor.builder("landmarkDetectionMode")
          .withProperty(
              new EncoderConfigBuilder().setVersion(3).build())
          .build();

  private ObjectDetectorModeCodec() {}

  @Override
  public final void encode(Object value, Object dataEncoder) throws IOException {
    // Non-null input of another type throws ClassCastException here.
    DetectorModeOptions event = (DetectorModeOptions) value;
    DataWriter writer = (DataWriter) dataEncoder;
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
