package app.codec.schema;

import java.io.IOException;
import app.codec.encoders.DataWriter;
import app.codec.encoders.Encoder;
import app.codec.encoders.FieldDescriptor;

/**
 * Encoder for ConfigKey3, shared through INSTANCE. The private constructor blocks any other
 * instance.
 */
final class CustomLabelOptionsCodec implements Encoder<ConfigKey3> {
  static final CustomLabelOptionsCodec INSTANCE = new CustomLabelOptionsCodec();

  /**
   * maxLabels, confidenceThreshold and customLocalModelOptions carry versions 1, 2 and 3. Keep
   * each number with its name when editing.
   */
  private static final FieldDescriptor maxLabelsField =
      FieldDescriptor.builder("maxLabels")
          .withProperty(
              new EncoderConfigBuilder().setVersion(1).build())
          .build();

  private static final FieldDescriptor confidenceThresholdField =
      FieldDescriptor.builder("confidenceThreshold")
          .withProperty(
              new EncoderConfigBuilder().setVersion(2).build())
          .build();

  private static final FieldDescriptor customLocalModelOptionsField =
      FieldDescriptor.builder("customLocalModelOptions")
          .withProperty(
              new EncoderConfigBuilder().setVersion(3).build())
          .build();

  private CustomLabelOptionsCodec() {}

  @Override
  public final void encode(Object value, Object dataEncoder) throws IOException {
    // A non-null value that is not a ConfigKey3 fails here with ClassCastException.
    ConfigKey3 event = (ConfigKey3) value;
    DataWriter writer = (DataWriter) dataEncoder;
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
