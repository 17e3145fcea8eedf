/*
 * Provides one shared ObjectEncoder for StubEta, with six field descriptors built in the static
 * initializer when the class is first loaded. Each descriptor couples a field name with a property
 * made by FieldDescriptorBuilder that carries the field's tag. Because the descriptors are static
 * and final, every use of INSTANCE sees the same set.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for StubEta with six tagged fields: mode 1, landmark 2, classification 3,
 * prominentFaceOnly 4, tracking 5, minFaceSize 6.
 */
final class FaceDetectorOptionsEncoder implements ObjectEncoder<StubEta> {
    /**
     * Static fields are set in textual order, so this runs before the descriptors exist; the empty
     * constructor reads none of them, so no null descriptor is touched.
     */
    static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();
    private static final FieldDescriptor modeDescriptor;
    private static final FieldDescriptor landmarkDescriptor;
    private static final FieldDescriptor classificationDescriptor;
    private static final FieldDescriptor prominentFaceOnlyDescriptor;
    private static final FieldDescriptor trackingDescriptor;
    private static final FieldDescriptor minFaceSizeDescriptor;

    static {
        // The same three steps repeat for each field: a new builder, tag(n), then
        // FieldDescriptor.builder(name).withProperty(...).build(). The tags run from 1 to 6 with
        // no gaps or repeats.
        FieldDescriptorBuilder modeTag = new FieldDescriptorBuilder();
        modeTag.tag(1);
        modeDescriptor = FieldDescriptor.builder("mode").withProperty(modeTag.build()).build();
        FieldDescriptorBuilder landmarkTag = new FieldDescriptorBuilder();
        landmarkTag.tag(2);
        landmarkDescriptor = FieldDescriptor.builder("landmark").withProperty(landmarkTag.build()).build();
        FieldDescriptorBuilder classificationTag = new FieldDescriptorBuilder();
        classificationTag.tag(3);
        classificationDescriptor =
                FieldDescriptor.builder("classification").withProperty(classificationTag.build()).build();
        FieldDescriptorBuilder prominentFaceOnlyTag = new FieldDescriptorBuilder();
        prominentFaceOnlyTag.tag(4);
        prominentFaceOnlyDescriptor =
                FieldDescriptor.builder("prominentFaceOnly").withProperty(prominentFaceOnlyTag.build()).build();
        FieldDescriptorBuilder trackingTag = new FieldDescriptorBuilder();
        trackingTag.tag(5);
        trackingDescriptor = FieldDescriptor.builder("tracking").withProperty(trackingTag.build()).build();
        FieldDescriptorBuilder minFaceSizeTag = new FieldDescriptorBuilder();
        minFaceSizeTag.tag(6);
        minFaceSizeDescriptor = FieldDescriptor.builder("minFaceSize").withProperty(minFaceSizeTag.build()).build();
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private FaceDetectorOptionsEncoder() {
    }

    @Override
    public final void encode(StubEta options, ObjectEncoderContext dataWriter) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
