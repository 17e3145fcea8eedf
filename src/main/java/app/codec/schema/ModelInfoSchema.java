package app.codec.schema;

import java.io.IOException;
import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;

/**
 * Singleton encoder for ModelInfo. The private constructor leaves INSTANCE as the only instance.
 */
final class ModelInfoSchema implements Encoder<ModelInfo> {
  static final ModelInfoSchema INSTANCE = new ModelInfoSchema();

  /**
   * Versions 1 to 3 match declaration order and are unique here.
   */
  private static final FieldDescriptor modelTypeKey =
      FieldDescriptor.builder("modelType")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 1)
                  .build())
          .build();

  private static final FieldDescriptor isDownloadedKey =
      FieldDescriptor.builder("isDownloaded")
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
  public final void encode(Object modelInfoObj, Object objectEncoderContext) throws IOException {
    // A non-ModelInfo argument or a non-DataWriter context fails the cast with ClassCastException.
    ModelInfo modelInfo = (ModelInfo) modelInfoObj;
    DataWriter dataEncoderContext = (DataWriter) objectEncoderContext;
    throw null;
  }

  private ModelInfoSchema(){}
}
