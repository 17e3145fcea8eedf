/*
 * Encodes ResultTag values with the same three descriptor names and versions as LogEventAltSchema:
 * inferenceCommonLogEvent at 1, options at 2 and imageInfo at 3, each attached as a property built
 * by EncoderConfigBuilder.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class LogEventFifthSchema implements ObjectEncoder<ResultTag> {
  static final LogEventFifthSchema INSTANCE = new LogEventFifthSchema();

  /**
   * Each descriptor is built once when the class loads; versions stay unique within this encoder,
   * so a new field here would take 4.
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
  public final void encode(ResultTag logEvent, ObjectEncoderContext dataEncoderContext) throws IOException {
    throw null;
  }

  private LogEventFifthSchema(){}
}
