package app.codec.schema;

import java.io.IOException;
import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;

/**
 * Uses the same three descriptor names and versions as LogEventSchema, but encodes LogEventFourth
 * values.
 */
final class LogEventFourthSchema implements Encoder<LogEventFourth> {
  static final LogEventFourthSchema INSTANCE = new LogEventFourthSchema();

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
    // Casts throw ClassCastException for anything but a LogEventFourth and a DataWriter.
    LogEventFourth logEvent = (LogEventFourth) obj;
    DataWriter dataEncoderContext = (DataWriter) objectEncoderContext;
    throw null;
  }

  private LogEventFourthSchema(){}
}
