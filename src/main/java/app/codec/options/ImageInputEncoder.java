/*
 * Describes an ExtraHolder for a Firebase ObjectEncoderContext as seven named fields tagged 1 to
 * 7. These cover duration, image source, format, byte size, width, height and rotation. The static
 * block builds each FieldDescriptor from a name and a property made from its tag by
 * ProtoTagBuilder. The descriptors are static and final, so they are built once and shared through
 * the single object, INSTANCE.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

final class ImageInputEncoder implements ObjectEncoder<ExtraHolder> {
    static final ImageInputEncoder INSTANCE = new ImageInputEncoder();
    /**
     * These fields are declared alphabetically, but their tags come from the static block:
     * durationMs is tag 1, and rotationDegrees is tag 7.
     */
    private static final FieldDescriptor durationMsField;
    private static final FieldDescriptor imageByteSizeField;
    private static final FieldDescriptor imageFormatField;
    private static final FieldDescriptor imageHeightField;
    private static final FieldDescriptor imageSourceField;
    private static final FieldDescriptor imageWidthField;
    private static final FieldDescriptor rotationDegreesField;

    @Override
    public final void encode(ExtraHolder extraHolder, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        // Tags rise by one per field in the order of this block. A new field appended at the end
        // would take tag 8, leaving the existing seven numbers unchanged.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        durationMsField = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageSource");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        imageSourceField = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageFormat");
        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        imageFormatField = builder3.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("imageByteSize");
        ProtoTagBuilder tagBuilder4 = new ProtoTagBuilder();
        tagBuilder4.tag(4);
        imageByteSizeField = builder4.withProperty(tagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("imageWidth");
        ProtoTagBuilder tagBuilder5 = new ProtoTagBuilder();
        tagBuilder5.tag(5);
        imageWidthField = builder5.withProperty(tagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("imageHeight");
        ProtoTagBuilder tagBuilder6 = new ProtoTagBuilder();
        tagBuilder6.tag(6);
        imageHeightField = builder6.withProperty(tagBuilder6.build()).build();
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("rotationDegrees");
        ProtoTagBuilder tagBuilder7 = new ProtoTagBuilder();
        tagBuilder7.tag(7);
        rotationDegreesField = builder7.withProperty(tagBuilder7.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private ImageInputEncoder() {
    }
}
