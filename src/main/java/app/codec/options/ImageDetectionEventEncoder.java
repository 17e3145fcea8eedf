/*
 * Provides a stateless, single-instance ObjectEncoder for PlaceholderSeven and builds three
 * FieldDescriptors with tags 1 to 3 when the class loads.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ImageDetectionEventEncoder implements ObjectEncoder<PlaceholderSeven> {
    private ImageDetectionEventEncoder() {
    }

    /**
     * Created first in textual order, before the descriptors are assigned, so the constructor must
     * stay free of descriptor reads.
     */
    static final ImageDetectionEventEncoder INSTANCE = new ImageDetectionEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;

    static {
        // Names and tags here match ObjectEventEncoder one for one: inferenceCommonLogEvent 1,
        // imageInfo 2, detectorOptions 3.
        FieldDescriptorBuilder inferenceCommonLogEventTag = new FieldDescriptorBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptorBuilder imageInfoTag = new FieldDescriptorBuilder();
        imageInfoTag.tag(2);
        imageInfoDescriptor = FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.build()).build();
        // detectorOptions takes tag 3 here but tag 1 in DetectorErrorEncoder, since each encoder
        // numbers its own fields.
        FieldDescriptorBuilder detectorOptionsTag = new FieldDescriptorBuilder();
        detectorOptionsTag.tag(3);
        detectorOptionsDescriptor = FieldDescriptor.builder("detectorOptions").withProperty(detectorOptionsTag.build()).build();
    }

    @Override
    public final void encode(PlaceholderSeven imageDetectionEvent, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
