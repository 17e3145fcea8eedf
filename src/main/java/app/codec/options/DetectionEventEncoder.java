/*
 * Writes an InferenceOptions into a Firebase ObjectEncoderContext as six named fields tagged 1 to
 * 6. The static block builds one FieldDescriptor per field, joining a name with a property built
 * from its tag number. encode then passes each descriptor, with a value read from the options
 * object, to the context's add method. The class keeps no per-call state, so its one object,
 * INSTANCE, can serve every call, and the descriptors stay fixed once the class is initialised.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

final class DetectionEventEncoder implements ObjectEncoder<InferenceOptions> {
    static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
    /**
     * These final descriptors get their values only in the static block below, so each one must be
     * assigned there exactly once or the class will not compile.
     */
    private static final FieldDescriptor contourDetectedFacesField;
    private static final FieldDescriptor detectorOptionsField;
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor isColdCallField;
    private static final FieldDescriptor nonContourDetectedFacesField;

    @Override
    public final void encode(InferenceOptions inferenceOptions, ObjectEncoderContext dataWriter) throws IOException {
        // The getter-to-descriptor mapping is fixed here as the code reads: getModelType under tag
        // 1, getEnabled under tag 2, getLabelerMode under tag 4, getMaxResults under tag 5 and
        // getConfidence under tag 6. Values pass to add unchanged.
        dataWriter.add(errorCodeField, inferenceOptions.getModelType());
        dataWriter.add(isColdCallField, inferenceOptions.getEnabled());
        dataWriter.add(imageInfoField, null);
        dataWriter.add(detectorOptionsField, inferenceOptions.getLabelerMode());
        dataWriter.add(contourDetectedFacesField, inferenceOptions.getMaxResults());
        dataWriter.add(nonContourDetectedFacesField, inferenceOptions.getConfidence());
    }

    static {
        // Each group of four lines follows one pattern: start a descriptor by name, give a new
        // ProtoTagBuilder its tag, then attach what build returns as the descriptor's property.
        // The tags 1 to 6 must stay distinct within this encoder.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        errorCodeField = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isColdCall");
        ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        isColdCallField = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        ProtoTagBuilder tagBuilder3 = new ProtoTagBuilder();
        tagBuilder3.tag(3);
        imageInfoField = builder3.withProperty(tagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("detectorOptions");
        ProtoTagBuilder tagBuilder4 = new ProtoTagBuilder();
        tagBuilder4.tag(4);
        detectorOptionsField = builder4.withProperty(tagBuilder4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("contourDetectedFaces");
        ProtoTagBuilder tagBuilder5 = new ProtoTagBuilder();
        tagBuilder5.tag(5);
        contourDetectedFacesField = builder5.withProperty(tagBuilder5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("nonContourDetectedFaces");
        ProtoTagBuilder tagBuilder6 = new ProtoTagBuilder();
        tagBuilder6.tag(6);
        nonContourDetectedFacesField = builder6.withProperty(tagBuilder6.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only object. INSTANCE is created before the
     * static block runs, but the constructor reads no descriptor, so that order is harmless.
     */
    private DetectionEventEncoder() {
    }
}
