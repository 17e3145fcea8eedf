/*
 * Provides a stateless, single-instance ObjectEncoder for DetectorModelKey and, at class load,
 * builds three FieldDescriptors that attach tags 1, 2 and 3 to their field names.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorModesEncoder implements ObjectEncoder<DetectorModelKey> {
    private DetectorModesEncoder() {
    }

    /**
     * Assigned ahead of the static block in textual order, so nothing in the constructor may rely
     * on the descriptors.
     */
    static final DetectorModesEncoder INSTANCE = new DetectorModesEncoder();
    private static final FieldDescriptor detectorModeDescriptor;
    private static final FieldDescriptor personDetectionModeDescriptor;
    private static final FieldDescriptor landmarkDetectionModeDescriptor;

    static {
        // A fresh builder per descriptor keeps each tag separate. The one built here gives
        // detectorMode tag 1, the same number that StreamDetectorOptionsEncoder and
        // ObjectDetectorOptionsEncoder give their detectorMode.
        FieldDescriptorBuilder detectorModeTag = new FieldDescriptorBuilder();
        detectorModeTag.tag(1);
        detectorModeDescriptor = FieldDescriptor.builder("detectorMode").withProperty(detectorModeTag.build()).build();
        FieldDescriptorBuilder personDetectionModeTag = new FieldDescriptorBuilder();
        personDetectionModeTag.tag(2);
        personDetectionModeDescriptor = FieldDescriptor.builder("personDetectionMode").withProperty(personDetectionModeTag.build()).build();
        FieldDescriptorBuilder landmarkDetectionModeTag = new FieldDescriptorBuilder();
        landmarkDetectionModeTag.tag(3);
        landmarkDetectionModeDescriptor = FieldDescriptor.builder("landmarkDetectionMode").withProperty(landmarkDetectionModeTag.build()).build();
    }

    @Override
    public final void encode(DetectorModelKey detectorModes, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
