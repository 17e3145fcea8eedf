/*
 * Encodes OptionsTag values through one shared INSTANCE, with descriptors modelType, isSuccessful
 * and modelName carrying EncoderConfigBuilder versions 1, 2 and 3; the private constructor stops
 * other instances.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class ModelStatusSchema implements ObjectEncoder<OptionsTag> {
  /**
   * Initialized ahead of the descriptor fields in textual order, so the empty constructor sees
   * them unassigned.
   */
  static final ModelStatusSchema INSTANCE = new ModelStatusSchema();

  private static final FieldDescriptor modelTypeKey =
      FieldDescriptor.builder("modelType")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 1)
                  .build())
          .build();

  private static final FieldDescriptor isSuccessfulKey =
      FieldDescriptor.builder("isSuccessful")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 2)
                  .build())
          .build();

  /**
   * modelName closes the sequence at version 3; a further field would take 4, as ResultSchema
   * does.
   */
  private static final FieldDescriptor modelNameKey =
      FieldDescriptor.builder("modelName")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 3)
                  .build())
          .build();

  @Override
  public final void encode(OptionsTag modelStatus, ObjectEncoderContext dataEncoderContext) throws IOException {
    throw null;
  }

  private ModelStatusSchema(){}
}
