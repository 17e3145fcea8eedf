package app.codec.schema;

import java.io.IOException;
import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;

/**
 * Despite the class name, this encodes EventKey values. Its fields are type (version 1) and dims
 * (version 2).
 */
final class TensorShapeSchema implements Encoder<EventKey> {
  static final TensorShapeSchema INSTANCE = new TensorShapeSchema();

  private static final FieldDescriptor typeKey =
      FieldDescriptor.builder("type")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 1)
                  .build())
          .build();

  private static final FieldDescriptor dimsKey =
      FieldDescriptor.builder("dims")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 2)
                  .build())
          .build();

  @Override
  public final void encode(Object obj, Object objectEncoderContext) throws IOException {
    // Casts throw ClassCastException for anything but an EventKey and a DataWriter.
    EventKey tensorShape = (EventKey) obj;
    DataWriter dataEncoderContext = (DataWriter) objectEncoderContext;
    throw null;
  }

  private TensorShapeSchema(){}
}
