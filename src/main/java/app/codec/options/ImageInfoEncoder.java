/*
 * Provides one shared ObjectEncoder that turns an ExtraOptions object into four named, tagged
 * fields. The descriptors are built once when the class loads. encode then hands each descriptor
 * and its value to the ObjectEncoderContext, whose implementation decides the output format.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes ExtraOptions as four tagged fields: imageFormat 1, originalImageSize 2, compressedImageSize
 * 3, isOdmlImage 4.
 */
final class ImageInfoEncoder implements ObjectEncoder<ExtraOptions> {
    static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();
    private static final FieldDescriptor imageFormatDescriptor;
    private static final FieldDescriptor originalImageSizeDescriptor;
    private static final FieldDescriptor compressedImageSizeDescriptor;
    private static final FieldDescriptor isOdmlImageDescriptor;

    static {
        // Each field gets a fresh FieldDescriptorBuilder: tag(n) records the number, and build()
        // yields the property that withProperty attaches to the named descriptor.
        FieldDescriptorBuilder imageFormatTag = new FieldDescriptorBuilder();
        imageFormatTag.tag(1);
        imageFormatDescriptor = FieldDescriptor.builder("imageFormat").withProperty(imageFormatTag.build()).build();
        FieldDescriptorBuilder originalImageSizeTag = new FieldDescriptorBuilder();
        originalImageSizeTag.tag(2);
        originalImageSizeDescriptor =
                FieldDescriptor.builder("originalImageSize").withProperty(originalImageSizeTag.build()).build();
        FieldDescriptorBuilder compressedImageSizeTag = new FieldDescriptorBuilder();
        compressedImageSizeTag.tag(3);
        compressedImageSizeDescriptor =
                FieldDescriptor.builder("compressedImageSize").withProperty(compressedImageSizeTag.build()).build();
        FieldDescriptorBuilder isOdmlImageTag = new FieldDescriptorBuilder();
        isOdmlImageTag.tag(4);
        isOdmlImageDescriptor = FieldDescriptor.builder("isOdmlImage").withProperty(isOdmlImageTag.build()).build();
    }

    /**
     * The private constructor keeps INSTANCE as the only object.
     */
    private ImageInfoEncoder() {
    }

    /**
     * Adds the fields in tag order 1 to 4. Only imageFormat and originalImageSize are read from
     * the input, and a null imageInfo fails with a NullPointerException at the first getter call.
     */
    @Override
    public final void encode(ExtraOptions imageInfo, ObjectEncoderContext dataWriter) throws IOException {
        dataWriter.add(imageFormatDescriptor, imageInfo.getImageFormat());
        dataWriter.add(originalImageSizeDescriptor, imageInfo.getOriginalImageSize());
        dataWriter.add(compressedImageSizeDescriptor, (Object) null);
        dataWriter.add(isOdmlImageDescriptor, (Object) null);
    }
}
