/*
 * Declares a singleton ObjectEncoder for ConfigKey3 with three field descriptors, maxLabels,
 * confidenceThreshold and customLocalModelOptions, each carrying a property built with a distinct
 * number from 1 to 3; encode writes none of them and throws instead.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class CustomLabelOptionsCodec implements ObjectEncoder<ConfigKey3> {
  /**
   * Initialized before the descriptor fields below, which works only because the constructor reads
   * none of them.
   */
  static final CustomLabelOptionsCodec INSTANCE = new CustomLabelOptionsCodec();

  /**
   * Numbers follow declaration order, 1 through 3.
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
  public final void encode(ConfigKey3 event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
