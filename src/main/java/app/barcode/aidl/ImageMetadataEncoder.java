/*
 * Writes a CompositeKey into a Firebase encoder context as four tagged fields: its two parts
 * become imageFormat and originalImageSize, and the last two fields are sent with no value. The
 * descriptors are built once in the static block and reused on every encode call.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ImageMetadataEncoder implements ObjectEncoder<CompositeKey> {

  static final ImageMetadataEncoder INSTANCE = new ImageMetadataEncoder();

  private static final FieldDescriptor imageFormatField;

  private static final FieldDescriptor originalImageSizeField;
  private static final FieldDescriptor compressedImageSizeField;
  private static final FieldDescriptor isOdmlImageField;

  @Override
  public final void encode(CompositeKey obj, ObjectEncoderContext obj2) throws IOException {
    CompositeKey compositeKey1 = (CompositeKey) obj;
    ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
    // Fields are added in tag order 1 to 4; getFirst feeds the tag-1 field and getSecond the tag-2
    // field.
    dataWriter.add(imageFormatField, compositeKey1.getFirst());
    dataWriter.add(originalImageSizeField, compositeKey1.getSecond());
    // Tags 3 and 4 always get null whatever the key holds, so how they appear in the output
    // depends on the context's handling of null values.
    dataWriter.add(compressedImageSizeField, null);
    dataWriter.add(isOdmlImageField, null);
  }

  static {
    FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("imageFormat");
    FieldOptionsBuilder builder = new FieldOptionsBuilder();
    builder.setTag(1);
    imageFormatField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("originalImageSize");
    builder = new FieldOptionsBuilder();
    builder.setTag(2);
    originalImageSizeField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("compressedImageSize");
    builder = new FieldOptionsBuilder();
    builder.setTag(3);
    compressedImageSizeField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("isOdmlImage");
    builder = new FieldOptionsBuilder();
    builder.setTag(4);
    isOdmlImageField = descriptorBuilder.withProperty(builder.build()).build();
  }

  private ImageMetadataEncoder() {

  }

}
