package app.codec.schema;

import java.io.IOException;
import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;

/**
 * Singleton encoder for LogEvent. The private constructor leaves INSTANCE as the only instance.
 */
final class LogEventSchema implements Encoder<LogEvent> {
  static final LogEventSchema INSTANCE = new LogEventSchema();

  /**
   * The descriptor name is inferenceCommonLogEvent, not eventKey. Versions 1 to 3 follow
   * declaration order.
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
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    // Casts throw ClassCastException for anything but a LogEvent and a DataWriter.
    LogEvent logEvent = (LogEvent) obj;
    DataWriter dataEncoderContext = (DataWriter) objectEncoderContext;
    throw null;
  }

  private LogEventSchema(){}
}
