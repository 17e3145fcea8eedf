/*
 * Provides one shared Firebase ObjectEncoder for ResultNamespace values, describing category,
 * classificationConfidence, trackingId and labelCount as fields 1 to 4. Each has a property built
 * by EncoderConfigBuilder.setVersion, in declaration order.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ObjectClassificationEncoder implements ObjectEncoder<ResultNamespace> {
  /**
   * This is the sole instance, because the constructor is private, and it is built before the four
   * descriptors are assigned.
   */
  static final ObjectClassificationEncoder INSTANCE = new ObjectClassificationEncoder();

  private static final FieldDescriptor categoryField =
      FieldDescriptor.builder("category")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(1)
                  .build())
          .build();
  private static final FieldDescriptor classificationConfidenceField =
      FieldDescriptor.builder("classificationConfidence")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(2)
                  .build())
          .build();
  private static final FieldDescriptor trackingIdField =
      FieldDescriptor.builder("trackingId")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(3)
                  .build())
          .build();
  /**
   * Field 4 is the last, and numbering restarts at 1 in every encoder class here, so labelCount
   * shares number 4 with canDownloadInBackground in DownloadConditionsEncoder.
   */
  private static final FieldDescriptor labelCountField =
      FieldDescriptor.builder("labelCount")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(4)
                  .build())
          .build();

  private ObjectClassificationEncoder() {}

  @Override
  public final void encode(ResultNamespace classification, ObjectEncoderContext encoderContext) throws IOException {
    // Encoding body is absent; always throws NullPointerException.
    throw null;
  }
}
