/*
 * Holds the Firebase encoder for ConfigKey2: a static block builds four FieldDescriptor keys, for
 * imageFormat, originalImageSize, compressedImageSize and isOdmlImage, given tags 1 to 4 in that
 * order.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Encoder for ConfigKey2 with four fields tagged 1 to 4. It is used only through the shared
 * INSTANCE, because the constructor is private.
 */
final class ImageMetadataEncoder implements ObjectEncoder<ConfigKey2> {
  /**
   * Created before the static block runs; the constructor touches no descriptor, so creating it
   * first does not depend on the keys being set.
   */
  static final ImageMetadataEncoder INSTANCE = new ImageMetadataEncoder();

  /**
   * Key names follow the strings passed to FieldDescriptor.builder, and as static finals each key
   * is assigned exactly once, in the static block.
   */
  private static final FieldDescriptor imageFormatKey;
  private static final FieldDescriptor originalImageSizeKey;
  private static final FieldDescriptor compressedImageSizeKey;
  private static final FieldDescriptor isOdmlImageKey;

  // Each field descriptor carries its tag number.
  static {
    // Each field repeats the same steps: name the builder, set the tag through setVersion, attach
    // the built config as a property, then build the key.
    FieldDescriptor.Builder imageFormatBuilder = FieldDescriptor.builder("imageFormat");
    EncoderConfigBuilder imageFormatConfig = new EncoderConfigBuilder();
    imageFormatConfig.setVersion(1);
    imageFormatKey = imageFormatBuilder.withProperty(imageFormatConfig.build()).build();
    FieldDescriptor.Builder originalImageSizeBuilder = FieldDescriptor.builder("originalImageSize");
    EncoderConfigBuilder originalImageSizeConfig = new EncoderConfigBuilder();
    originalImageSizeConfig.setVersion(2);
    originalImageSizeKey = originalImageSizeBuilder.withProperty(originalImageSizeConfig.build()).build();
    FieldDescriptor.Builder compressedImageSizeBuilder = FieldDescriptor.builder("compressedImageSize");
    EncoderConfigBuilder compressedImageSizeConfig = new EncoderConfigBuilder();
    compressedImageSizeConfig.setVersion(3);
    compressedImageSizeKey = compressedImageSizeBuilder.withProperty(compressedImageSizeConfig.build()).build();
    FieldDescriptor.Builder isOdmlImageBuilder = FieldDescriptor.builder("isOdmlImage");
    EncoderConfigBuilder isOdmlImageConfig = new EncoderConfigBuilder();
    isOdmlImageConfig.setVersion(4);
    isOdmlImageKey = isOdmlImageBuilder.withProperty(isOdmlImageConfig.build()).build();
  }

  @Override
  public final void encode(ConfigKey2 configKey, ObjectEncoderContext dataWriter) throws IOException {
    throw null;
  }

  private ImageMetadataEncoder() {}
}
