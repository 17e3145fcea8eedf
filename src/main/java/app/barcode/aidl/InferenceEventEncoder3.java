/*
 * Describes InferenceEvent for Firebase encoders as three fields, each built once in the static
 * block. "inferenceCommonLogEvent", "imageInfo" and "detectorOptions" get tags 1, 2 and 3 in
 * declaration order. The single INSTANCE is shared, and encode takes the event together with the
 * ObjectEncoderContext it writes into.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class InferenceEventEncoder3 implements ObjectEncoder<InferenceEvent> {
    /**
     * Created ahead of the descriptors by static text order; safe only while the constructor reads
     * no static field.
     */
    static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;

    static {
        // Each descriptor follows the same three steps: name the field, build a tag annotation,
        // and attach it with withProperty before build().
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagAnnotationBuilder inferenceCommonLogEventTag = new TagAnnotationBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        TagAnnotationBuilder imageInfoTag = new TagAnnotationBuilder();
        imageInfoTag.tag(2);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        TagAnnotationBuilder detectorOptionsTag = new TagAnnotationBuilder();
        // Tags run 1 to 3 without gaps; renumbering an existing field changes its number in any
        // encoding that reads the tag.
        detectorOptionsTag.tag(3);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }

    @Override
    public final void encode(InferenceEvent obj, ObjectEncoderContext objectEncoderContext) throws IOException {
        InferenceEvent inferenceEvent = (InferenceEvent) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    private InferenceEventEncoder3() {}
}
