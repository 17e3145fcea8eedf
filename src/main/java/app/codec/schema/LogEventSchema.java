/*
 * Encodes FrameEventNamespace values, declaring descriptors inferenceCommonLogEvent, options and
 * imageInfo whose EncoderConfigBuilder properties carry versions 1, 2 and 3 in declaration order.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Singleton encoder for FrameEventNamespace. The private constructor leaves INSTANCE as the only instance.
 */
final class LogEventSchema implements ObjectEncoder<FrameEventNamespace> {
  /**
   * Static initialization runs in source order, so this field is assigned first and the
   * descriptors are still null while the constructor runs; keep the constructor from touching
   * them.
   */
  static final LogEventSchema INSTANCE = new LogEventSchema();

  /**
   * The same name and version appear in the other LogEvent schemas, each for a different value
   * type.
   */
  private static final FieldDescriptor eventKey =
      FieldDescriptor.builder("inferenceCommonLogEvent")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 1)
                  .build())
          .build();

  private static final FieldDescriptor optionsKey =
      FieldDescriptor.builder("options")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 2)
                  .build())
          .build();

  private static final FieldDescriptor imageInfoKey =
      FieldDescriptor.builder("imageInfo")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 3)
                  .build())
          .build();

  @Override
  public final void encode(FrameEventNamespace logEvent, ObjectEncoderContext dataEncoderContext) throws IOException {
    throw null;
  }

  private LogEventSchema(){}
}
