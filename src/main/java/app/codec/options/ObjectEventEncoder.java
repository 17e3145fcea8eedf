/*
 * Provides a stateless, single-instance ObjectEncoder for DetectorUtilsD and builds three
 * FieldDescriptors at class load, with tags 1 to 3 in declaration order.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ObjectEventEncoder implements ObjectEncoder<DetectorUtilsD> {
    private ObjectEventEncoder() {
    }

    /**
     * Initialized before the static block, so the descriptors are still null while the private
     * constructor runs.
     */
    static final ObjectEventEncoder INSTANCE = new ObjectEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;

    static {
        // These names and tags are the same three that ImageDetectionEventEncoder builds:
        // inferenceCommonLogEvent 1, imageInfo 2 and detectorOptions 3.
        FieldDescriptorBuilder inferenceCommonLogEventTag = new FieldDescriptorBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptorBuilder imageInfoTag = new FieldDescriptorBuilder();
        imageInfoTag.tag(2);
        imageInfoDescriptor = FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.build()).build();
        // A fresh builder here means tag(3) is the only tag call this descriptor's property sees.
        FieldDescriptorBuilder detectorOptionsTag = new FieldDescriptorBuilder();
        detectorOptionsTag.tag(3);
        detectorOptionsDescriptor = FieldDescriptor.builder("detectorOptions").withProperty(detectorOptionsTag.build()).build();
    }

    @Override
    public final void encode(DetectorUtilsD objectEventData, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
