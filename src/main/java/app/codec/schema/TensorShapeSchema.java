/*
 * Encodes EventKey values through one shared INSTANCE, with two descriptors, type and dims, tagged
 * by EncoderConfigBuilder versions 1 and 2; the private constructor blocks other instances.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class TensorShapeSchema implements ObjectEncoder<EventKey> {
  /**
   * Assigned before typeKey and dimsKey, as static fields initialize top to bottom, so the
   * constructor must not read them.
   */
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
  public final void encode(EventKey tensorShape, ObjectEncoderContext dataEncoderContext) throws IOException {
    throw null;
  }

  private TensorShapeSchema(){}
}
