/*
 * Firebase ObjectEncoder for DetectionRecord, used through the single INSTANCE, that writes four
 * fields tagged 1 to 4: imageFormat, originalImageSize, compressedImageSize and isOdmlImage. The
 * descriptors are built once when the class loads; encode then adds each field to the context in
 * tag order.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for {@link DetectionRecord}.
 */
final class ImageMetadataEncoder implements ObjectEncoder<DetectionRecord> {
    static final ImageMetadataEncoder INSTANCE = new ImageMetadataEncoder();

    private static final FieldDescriptor IMAGE_FORMAT_KEY;
    private static final FieldDescriptor ORIGINAL_IMAGE_SIZE_KEY;
    private static final FieldDescriptor COMPRESSED_IMAGE_SIZE_KEY;
    private static final FieldDescriptor IS_ODML_IMAGE_KEY;

    static {
        // Each descriptor pairs a field name with a FieldConfigBuilder property holding its tag.
        FieldDescriptor.Builder imageFormatBuilder = FieldDescriptor.builder("imageFormat");
        FieldConfigBuilder imageFormatTag = new FieldConfigBuilder();
        imageFormatTag.setTag(1);
        IMAGE_FORMAT_KEY = imageFormatBuilder.withProperty(imageFormatTag.build()).build();
        FieldDescriptor.Builder originalImageSizeBuilder = FieldDescriptor.builder("originalImageSize");
        FieldConfigBuilder originalImageSizeTag = new FieldConfigBuilder();
        originalImageSizeTag.setTag(2);
        ORIGINAL_IMAGE_SIZE_KEY = originalImageSizeBuilder.withProperty(originalImageSizeTag.build()).build();
        FieldDescriptor.Builder compressedImageSizeBuilder = FieldDescriptor.builder("compressedImageSize");
        FieldConfigBuilder compressedImageSizeTag = new FieldConfigBuilder();
        compressedImageSizeTag.setTag(3);
        COMPRESSED_IMAGE_SIZE_KEY = compressedImageSizeBuilder.withProperty(compressedImageSizeTag.build()).build();
        FieldDescriptor.Builder isOdmlImageBuilder = FieldDescriptor.builder("isOdmlImage");
        FieldConfigBuilder isOdmlImageTag = new FieldConfigBuilder();
        isOdmlImageTag.setTag(4);
        IS_ODML_IMAGE_KEY = isOdmlImageBuilder.withProperty(isOdmlImageTag.build()).build();
    }

    /**
     * Private so that INSTANCE is the only object.
     */
    private ImageMetadataEncoder() {
    }

    @Override
    public final void encode(DetectionRecord im, ObjectEncoderContext objectEncoderContext) throws IOException {
        // Output names come from the descriptors, not the getters: getResult is written as
        // imageFormat and getCount as originalImageSize.
        objectEncoderContext.add(IMAGE_FORMAT_KEY, im.getResult());
        objectEncoderContext.add(ORIGINAL_IMAGE_SIZE_KEY, im.getCount());
        // The last two fields are always given null; whether a null is written or left out is up
        // to the ObjectEncoderContext in use.
        objectEncoderContext.add(COMPRESSED_IMAGE_SIZE_KEY, null);
        objectEncoderContext.add(IS_ODML_IMAGE_KEY, null);
    }
}
