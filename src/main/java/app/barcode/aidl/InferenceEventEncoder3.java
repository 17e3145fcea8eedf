package app.barcode.aidl;

import app.signin.DataWriter;
import app.signin.Encoder;
import app.signin.FieldDescriptor;

import java.io.IOException;

/**
 * Stateless singleton that encodes an InferenceEvent. The private constructor makes INSTANCE the
 * only object, so all callers share it.
 */
final class InferenceEventEncoder3 implements Encoder<InferenceEvent> {
    /**
     * Static initializers run in textual order, so this is created before the static block assigns
     * the descriptors. That works only while the constructor reads none of them.
     */
    static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;

    static {
        // Tags 1 to 3 follow declaration order, so a new field takes 4.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagAnnotationBuilder inferenceCommonLogEventTag = new TagAnnotationBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.annotation(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        TagAnnotationBuilder imageInfoTag = new TagAnnotationBuilder();
        imageInfoTag.tag(2);
        imageInfoDescriptor = imageInfoBuilder.annotation(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        TagAnnotationBuilder detectorOptionsTag = new TagAnnotationBuilder();
        detectorOptionsTag.tag(3);
        detectorOptionsDescriptor = detectorOptionsBuilder.annotation(detectorOptionsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        InferenceEvent inferenceEvent = (InferenceEvent) obj;
        DataWriter writer = (DataWriter) objectEncoderContext;
        throw null;
    }

    private InferenceEventEncoder3() {}
}
