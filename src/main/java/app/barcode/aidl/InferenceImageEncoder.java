/*
 * Declares the field layout of an EmptyHolder2 value for the Firebase encoders library. It has
 * three fields: "inferenceCommonLogEvent" under tag 1, "options" under tag 2 and "imageInfo" under
 * tag 3. InferenceLogEncoder3 uses the same names and tags for InferenceLogEvent2, so a change to
 * one layout should be checked against the other.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceImageEncoder implements ObjectEncoder<EmptyHolder2> {
    static final InferenceImageEncoder INSTANCE = new InferenceImageEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;

    static {
        // Within each group, tag(n) is called on the options builder before build() turns it into
        // the property that withProperty attaches. Here that gives the pair
        // ("inferenceCommonLogEvent", 1).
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

    /**
     * Private, leaving INSTANCE as the sole object; it carries no per-call state.
     */
    private InferenceImageEncoder() {
    }

    @Override
    public final void encode(EmptyHolder2 value, ObjectEncoderContext context) throws IOException {
        EmptyHolder2 inferenceLogEventCreationArgs = (EmptyHolder2) value;
        ObjectEncoderContext valueEncoderContext = (ObjectEncoderContext) context;
        // Encoding this message always fails with a NullPointerException.
        throw null;
    }
}
