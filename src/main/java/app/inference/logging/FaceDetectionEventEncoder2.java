/*
 * Declares a singleton ObjectEncoder for TextDetection together with six static field descriptors,
 * inferenceCommonLogEvent through nonContourDetectedFaces. The static initializer builds each
 * descriptor once, pairing a field name with a numeric tag from 1 to 6 in declaration order. The
 * encode method takes the TextDetection and an ObjectEncoderContext.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class FaceDetectionEventEncoder2 implements ObjectEncoder<TextDetection> {
    /**
     * The private constructor leaves INSTANCE as the only object of this class, and since it holds
     * no per-instance state that one object can serve every caller.
     */
    static final FaceDetectionEventEncoder2 INSTANCE = new FaceDetectionEventEncoder2();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor contourDetectedFacesDescriptor;
    private static final FieldDescriptor nonContourDetectedFacesDescriptor;

    @Override
    public final void encode(TextDetection object, ObjectEncoderContext object2) throws IOException {
        TextDetection textDetection = (TextDetection)object;
        ObjectEncoderContext metadataBuilder = (ObjectEncoderContext)object2;
        throw null;
    }

    private FaceDetectionEventEncoder2() {
    }

    static {
        // builder2 and builder3 are reassigned for each field, but each descriptor gets a new
        // FieldConfigBuilder, so a tag set for one field is never carried into the next. Adding a
        // field means repeating the same three steps with the next tag, 7.
        FieldDescriptor.Builder builder2;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldConfigBuilder builder3 = new FieldConfigBuilder();
        builder3.setTag(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(builder3.build()).build();
        builder2 = FieldDescriptor.builder("options");
        builder3 = new FieldConfigBuilder();
        builder3.setTag(2);
        optionsDescriptor = builder2.withProperty(builder3.build()).build();
        builder2 = FieldDescriptor.builder("imageInfo");
        builder3 = new FieldConfigBuilder();
        builder3.setTag(3);
        imageInfoDescriptor = builder2.withProperty(builder3.build()).build();
        builder2 = FieldDescriptor.builder("detectorOptions");
        builder3 = new FieldConfigBuilder();
        builder3.setTag(4);
        detectorOptionsDescriptor = builder2.withProperty(builder3.build()).build();
        builder2 = FieldDescriptor.builder("contourDetectedFaces");
        builder3 = new FieldConfigBuilder();
        builder3.setTag(5);
        contourDetectedFacesDescriptor = builder2.withProperty(builder3.build()).build();
        builder2 = FieldDescriptor.builder("nonContourDetectedFaces");
        builder3 = new FieldConfigBuilder();
        builder3.setTag(6);
        nonContourDetectedFacesDescriptor = builder2.withProperty(builder3.build()).build();
    }
}
