/*
 * Provides a stateless ObjectEncoder for PlaceholderFive through its one shared INSTANCE, and
 * builds four FieldDescriptors tagged 1 to 4 in declaration order when the class loads.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ObjectDetectionEventEncoder implements ObjectEncoder<PlaceholderFive> {
    private ObjectDetectionEventEncoder() {
    }

    /**
     * Assigned before the static block in textual order, so the descriptors are still null during
     * construction.
     */
    static final ObjectDetectionEventEncoder INSTANCE = new ObjectDetectionEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor objectInfosDescriptor;

    static {
        // The first three names and tags repeat those of ImageDetectionEventEncoder and
        // ObjectEventEncoder: inferenceCommonLogEvent 1, imageInfo 2, detectorOptions 3.
        FieldDescriptorBuilder inferenceCommonLogEventTag = new FieldDescriptorBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptorBuilder imageInfoTag = new FieldDescriptorBuilder();
        imageInfoTag.tag(2);
        imageInfoDescriptor = FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.build()).build();
        FieldDescriptorBuilder detectorOptionsTag = new FieldDescriptorBuilder();
        detectorOptionsTag.tag(3);
        detectorOptionsDescriptor = FieldDescriptor.builder("detectorOptions").withProperty(detectorOptionsTag.build()).build();
        // objectInfos takes tag 4, the first number not used above, and any added field would need
        // a tag distinct from all four.
        FieldDescriptorBuilder objectInfosTag = new FieldDescriptorBuilder();
        objectInfosTag.tag(4);
        objectInfosDescriptor = FieldDescriptor.builder("objectInfos").withProperty(objectInfosTag.build()).build();
    }

    @Override
    public final void encode(PlaceholderFive objectDetectionEvent, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
