/*
 * Encodes ListenerNamespace values with three descriptors, modelType, isDownloaded and modelName,
 * whose properties from EncoderConfigBuilder set versions 1, 2 and 3.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Singleton encoder for ListenerNamespace. The private constructor leaves INSTANCE as the only instance.
 */
final class ModelInfoSchema implements ObjectEncoder<ListenerNamespace> {
  /**
   * Assigned before the descriptors because static fields initialize top to bottom, so the empty
   * constructor must not read them.
   */
  static final ModelInfoSchema INSTANCE = new ModelInfoSchema();

  private static final FieldDescriptor modelTypeKey =
      FieldDescriptor.builder("modelType")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 1)
                  .build())
          .build();

  /**
   * Shares versions 1 and 3 and the modelType and modelName names with ModelStatusSchema; only
   * this middle field differs, isDownloaded here against isSuccessful there.
   */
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
  public final void encode(ListenerNamespace modelInfo, ObjectEncoderContext dataEncoderContext) throws IOException {
    throw null;
  }

  private ModelInfoSchema(){}
}
