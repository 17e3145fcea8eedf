/*
 * Provides one shared Firebase ObjectEncoder for OptionKey values, describing nine fields: name,
 * version, source, uri, hash, modelType, size, hasLabelMap and isManifestModel. Each
 * FieldDescriptor is built once at class load with a property from EncoderConfigBuilder, whose
 * setVersion runs from 1 through 9 in declaration order. The private constructor leaves INSTANCE
 * as the only object, and it holds no per-call state.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ModelInfoEncoder2 implements ObjectEncoder<OptionKey> {
  /**
   * Initialized before the nine descriptors below, which are still null during this constructor
   * call; that does no harm only because the constructor is empty.
   */
  static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();

  private static final FieldDescriptor nameField =
      FieldDescriptor.builder("name")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(1)
                  .build())
          .build();
  /**
   * The descriptor named version is field number 2, and its name has nothing to do with the
   * setVersion value passed to EncoderConfigBuilder.
   */
  private static final FieldDescriptor versionField =
      FieldDescriptor.builder("version")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(2)
                  .build())
          .build();
  private static final FieldDescriptor sourceField =
      FieldDescriptor.builder("source")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(3)
                  .build())
          .build();
  private static final FieldDescriptor uriField =
      FieldDescriptor.builder("uri")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(4)
                  .build())
          .build();
  private static final FieldDescriptor hashField =
      FieldDescriptor.builder("hash")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(5)
                  .build())
          .build();
  private static final FieldDescriptor modelTypeField =
      FieldDescriptor.builder("modelType")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(6)
                  .build())
          .build();
  /**
   * Fields 7 to 9 follow modelType, so a field added after isManifestModel would take the next
   * number, 10, under the sequence kept here.
   */
  private static final FieldDescriptor sizeField =
      FieldDescriptor.builder("size")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(7)
                  .build())
          .build();
  private static final FieldDescriptor hasLabelMapField =
      FieldDescriptor.builder("hasLabelMap")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(8)
                  .build())
          .build();
  private static final FieldDescriptor isManifestModelField =
      FieldDescriptor.builder("isManifestModel")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(9)
                  .build())
          .build();

  private ModelInfoEncoder2() {}

  @Override
  public final void encode(OptionKey modelInfo, ObjectEncoderContext encoderContext) throws IOException {
    // Encoding body is absent; always throws NullPointerException.
    throw null;
  }
}
