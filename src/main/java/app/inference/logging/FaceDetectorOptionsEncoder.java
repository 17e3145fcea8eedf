/*
 * Firebase ObjectEncoder for PlaceholderE3, used through the single INSTANCE, that defines six
 * field descriptors for mode, landmark, classification, prominentFaceOnly, tracking and
 * minFaceSize. The static initializer builds them once at class load, giving each a property from
 * FieldConfigBuilder whose tag runs from 1 to 6 in that order.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for {@link PlaceholderE3}.
 */
final class FaceDetectorOptionsEncoder implements ObjectEncoder<PlaceholderE3> {
    /**
     * Shared instance; with the private constructor, no other can be created.
     */
    static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();
    private static final FieldDescriptor MODE_KEY;
    private static final FieldDescriptor LANDMARK_KEY;
    private static final FieldDescriptor CLASSIFICATION_KEY;
    private static final FieldDescriptor PROMINENT_FACE_ONLY_KEY;
    private static final FieldDescriptor TRACKING_KEY;
    private static final FieldDescriptor MIN_FACE_SIZE_KEY;

    static {
        // Each block follows one pattern: start a builder with the field name, set the tag on a
        // fresh FieldConfigBuilder, attach its built value as a property, then build the
        // descriptor.
        FieldDescriptor.Builder modeBuilder = FieldDescriptor.builder("mode");
        FieldConfigBuilder modeTag = new FieldConfigBuilder();
        modeTag.setTag(1);
        MODE_KEY = modeBuilder.withProperty(modeTag.build()).build();
        FieldDescriptor.Builder landmarkBuilder = FieldDescriptor.builder("landmark");
        FieldConfigBuilder landmarkTag = new FieldConfigBuilder();
        landmarkTag.setTag(2);
        LANDMARK_KEY = landmarkBuilder.withProperty(landmarkTag.build()).build();
        FieldDescriptor.Builder classificationBuilder = FieldDescriptor.builder("classification");
        FieldConfigBuilder classificationTag = new FieldConfigBuilder();
        classificationTag.setTag(3);
        CLASSIFICATION_KEY = classificationBuilder.withProperty(classificationTag.build()).build();
        FieldDescriptor.Builder prominentFaceOnlyBuilder = FieldDescriptor.builder("prominentFaceOnly");
        FieldConfigBuilder prominentFaceOnlyTag = new FieldConfigBuilder();
        prominentFaceOnlyTag.setTag(4);
        PROMINENT_FACE_ONLY_KEY = prominentFaceOnlyBuilder.withProperty(prominentFaceOnlyTag.build()).build();
        FieldDescriptor.Builder trackingBuilder = FieldDescriptor.builder("tracking");
        FieldConfigBuilder trackingTag = new FieldConfigBuilder();
        trackingTag.setTag(5);
        TRACKING_KEY = trackingBuilder.withProperty(trackingTag.build()).build();
        // Tags 1 to 6 are all taken by this point; reusing one would give two fields the same
        // number.
        FieldDescriptor.Builder minFaceSizeBuilder = FieldDescriptor.builder("minFaceSize");
        FieldConfigBuilder minFaceSizeTag = new FieldConfigBuilder();
        minFaceSizeTag.setTag(6);
        MIN_FACE_SIZE_KEY = minFaceSizeBuilder.withProperty(minFaceSizeTag.build()).build();
    }

    /**
     * Private so that INSTANCE stays the only object.
     */
    private FaceDetectorOptionsEncoder() {
    }

    @Override
    public final void encode(PlaceholderE3 firebaseVisionFaceDetectorOptions, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }
}
