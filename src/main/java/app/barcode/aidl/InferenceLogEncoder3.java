/*
 * Declares the field layout of an InferenceLogEvent2 message for the Firebase encoders library. It
 * has three fields, "inferenceCommonLogEvent", "options" and "imageInfo", tagged 1, 2 and 3. These
 * match InferenceImageEncoder exactly, so the two types share one numbering.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEncoder3 implements ObjectEncoder<InferenceLogEvent2> {
    /**
     * Created ahead of the static block in textual order. This is harmless because the constructor
     * touches none of the descriptors, which are still null at that moment.
     */
    static final InferenceLogEncoder3 INSTANCE = new InferenceLogEncoder3();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;

    static {
        // Each descriptor is built from a name plus a property holding its tag. Tag numbers follow
        // declaration order here: 1, then 2, then 3.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder inferenceCommonLogEventTag = new FieldOptionsBuilder();
        inferenceCommonLogEventTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldOptionsBuilder optionsTag = new FieldOptionsBuilder();
        optionsTag.tag(2);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldOptionsBuilder imageInfoTag = new FieldOptionsBuilder();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    private InferenceLogEncoder3() {
    }

    @Override
    public final void encode(InferenceLogEvent2 value, ObjectEncoderContext context) throws IOException {
        InferenceLogEvent2 inferenceLogEventCreationArgs = (InferenceLogEvent2) value;
        ObjectEncoderContext valueEncoderContext = (ObjectEncoderContext) context;
        // Encoding this message always fails with a NullPointerException.
        throw null;
    }
}
