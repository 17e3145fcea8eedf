/*
 * Writes a ContourInfo as a message with six tagged fields: the descriptors are built once when
 * the class loads, each with its name and field number, and encode adds the event's values in tag
 * order.
 */
package app.codec.options;

import app.barcode.aidl.FieldOptionsBuilder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes the face-detect event: inferenceCommonLogEvent 1, options 2 (always null here, as in DetectionEventEncoder), imageInfo 3, detectorOptions 4, contourDetectedFaces 5 and nonContourDetectedFaces 6.
 */
final class ContourInfoEncoder implements ObjectEncoder<ContourInfo> {
    /**
     * Shared instance; all descriptors are static, so it holds no state of its own.
     */
    static final ContourInfoEncoder INSTANCE = new ContourInfoEncoder();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor = descriptor("inferenceCommonLogEvent", 1);
    private static final FieldDescriptor optionsDescriptor = descriptor("options", 2);
    private static final FieldDescriptor imageInfoDescriptor = descriptor("imageInfo", 3);
    private static final FieldDescriptor detectorOptionsDescriptor = descriptor("detectorOptions", 4);
    private static final FieldDescriptor contourDetectedFacesDescriptor = descriptor("contourDetectedFaces", 5);
    private static final FieldDescriptor nonContourDetectedFacesDescriptor = descriptor("nonContourDetectedFaces", 6);

    private ContourInfoEncoder() {
    }

    /**
     * Attaches the tag to the descriptor as a property built by FieldOptionsBuilder, next to the
     * field's name.
     */
    private static FieldDescriptor descriptor(String name, int tag) {
        return FieldDescriptor.builder(name).withProperty(new FieldOptionsBuilder().tag(tag).build()).build();
    }

    @Override
    public final void encode(ContourInfo value, ObjectEncoderContext context) throws IOException {
        // Nested objects such as the event snapshot and options are written by whatever encoder is
        // registered for their class, for example EventSnapshotEncoder.
        context.add(inferenceCommonLogEventDescriptor, value.getEvent());
        context.add(optionsDescriptor, null);
        context.add(imageInfoDescriptor, value.getRequest());
        context.add(detectorOptionsDescriptor, value.getOptions());
        // ContourInfoBuilder has already masked both counts to non-negative values before they
        // reach this point.
        context.add(contourDetectedFacesDescriptor, value.getDetectedCount());
        context.add(nonContourDetectedFacesDescriptor, value.getCandidateCount());
    }
}
