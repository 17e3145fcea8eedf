package app.codec.schema;

import java.io.IOException;
import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;

/**
 * Uses the same three descriptor names and versions as LogEventSchema, but encodes ResultTag
 * values.
 */
final class LogEventFifthSchema implements Encoder<ResultTag> {
  static final LogEventFifthSchema INSTANCE = new LogEventFifthSchema();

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
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    // The local is named logEvent but holds a ResultTag; any other type fails the cast.
    ResultTag logEvent = (ResultTag) obj;
    DataWriter dataEncoderContext = (DataWriter) objectEncoderContext;
    throw null;
  }

  private LogEventFifthSchema(){}
}
