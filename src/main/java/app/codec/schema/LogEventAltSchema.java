/*
 * Encodes ErrorTag values through one shared INSTANCE, describing three fields named
 * inferenceCommonLogEvent, options and imageInfo, each tagged through EncoderConfigBuilder with
 * version 1, 2 or 3 in the order declared.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class LogEventAltSchema implements ObjectEncoder<ErrorTag> {
  /**
   * Static fields initialize in textual order, so this INSTANCE exists before the descriptors
   * below are assigned; the constructor stays empty and must not read them.
   */
  static final LogEventAltSchema INSTANCE = new LogEventAltSchema();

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
  public final void encode(ErrorTag logEvent, ObjectEncoderContext dataEncoderContext) throws IOException {
    throw null;
  }

  private LogEventAltSchema(){}
}
