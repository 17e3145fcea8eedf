/*
 * Singleton encoder for EmptyMarkerN with six descriptors covering detector mode, multi-object and
 * classification switches, a per-object label limit, a confidence threshold and custom local model
 * options. Each carries a property built with setVersion 1 to 6 in declaration order. The
 * descriptors are only declared: encode never reads the event or the writer and throws on every
 * call.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Encoder for EmptyMarkerN, shared through INSTANCE. The private constructor blocks any
 * other instance.
 */
final class ObjectDetectorOptionsCodec implements ObjectEncoder<EmptyMarkerN> {
  /**
   * Created before any descriptor below is assigned, which works because the constructor reads no
   * static field.
   */
  static final ObjectDetectorOptionsCodec INSTANCE = new ObjectDetectorOptionsCodec();

  private static final FieldDescriptor detectorModeField =
      FieldDescriptor.builder("detectorMode")
          .withProperty(
              new EncoderConfigBuilder().setVersion(1).build())
          .build();

  private static final FieldDescriptor multipleObjectsEnabledField =
      FieldDescriptor.builder("multipleObjectsEnabled")
          .withProperty(
              new EncoderConfigBuilder().setVersion(2).build())
          .build();

  private static final FieldDescriptor classificationEnabledField =
      FieldDescriptor.builder("classificationEnabled")
          .withProperty(
              new EncoderConfigBuilder().setVersion(3).build())
          .build();

  private static final FieldDescriptor maxPerObjectLabelCountField =
      FieldDescriptor.builder("maxPerObjectLabelCount")
          .withProperty(
              new EncoderConfigBuilder().setVersion(4).build())
          .build();

  private static final FieldDescriptor classificationConfidenceThresholdField =
      FieldDescriptor.builder("classificationConfidenceThreshold")
          .withProperty(
              new EncoderConfigBuilder().setVersion(5).build())
          .build();

  /**
   * customLocalModelOptions takes 6 here but 3 in CustomLabelOptionsCodec, so the same name does
   * not imply the same number.
   */
  private static final FieldDescriptor customLocalModelOptionsField =
      FieldDescriptor.builder("customLocalModelOptions")
          .withProperty(
              new EncoderConfigBuilder().setVersion(6).build())
          .build();

  private ObjectDetectorOptionsCodec() {}

  @Override
  public final void encode(EmptyMarkerN event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
