package app.codec.schema;

import java.io.IOException;
import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;

/**
 * Singleton encoder for OptionsTag. It shares modelType and modelName, with the same versions,
 * with ModelInfoSchema.
 */
final class ModelStatusSchema implements Encoder<OptionsTag> {
  static final ModelStatusSchema INSTANCE = new ModelStatusSchema();

  private static final FieldDescriptor modelTypeKey =
      FieldDescriptor.builder("modelType")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 1)
                  .build())
          .build();

  /**
   * Version 2 here is isSuccessful, where ModelInfoSchema uses it for isDownloaded.
   */
  private static final FieldDescriptor isSuccessfulKey =
      FieldDescriptor.builder("isSuccessful")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 2)
                  .build())
          .build();

  private static final FieldDescriptor modelNameKey =
      FieldDescriptor.builder("modelName")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 3)
                  .build())
          .build();

  @Override
  public final void encode(Object modelStatusObj, Object objectEncoderContext) throws IOException {
    // Casts throw ClassCastException for any other object or context type.
    OptionsTag modelStatus = (OptionsTag) modelStatusObj;
    DataWriter dataEncoderContext = (DataWriter) objectEncoderContext;
    throw null;
  }

  private ModelStatusSchema(){}
}
