/*
 * Writes a FaceResult through the Firebase encoders API: each descriptor pairs a field name with a
 * tag, and encode adds one value per descriptor. The names and tags come from the descriptors, not
 * from the getters. So getModelConfig goes out as systemInfo (1), getLandmarks as eventName (2),
 * getContourInfo as onDeviceFaceDetectionLogEvent (5), and so on down the list.
 */
package app.codec.options;

import app.barcode.aidl.FieldOptionsBuilder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes the root face log event under the tags its getters carry: systemInfo 1, eventName 2, onDeviceFaceDetectionLogEvent 5, aggregatedOnDeviceFaceDetectionLogEvent 32, isThickClient 37 and onDeviceFaceLoadLogEvent 59.
 */
final class FaceResultEncoder implements ObjectEncoder<FaceResult> {
    /**
     * One shared instance serves every registration, since the encoder keeps no per-call state.
     */
    static final FaceResultEncoder INSTANCE = new FaceResultEncoder();
    private static final FieldDescriptor systemInfoDescriptor = descriptor("systemInfo", 1);
    private static final FieldDescriptor eventNameDescriptor = descriptor("eventName", 2);
    private static final FieldDescriptor onDeviceFaceDetectionLogEventDescriptor = descriptor("onDeviceFaceDetectionLogEvent", 5);
    private static final FieldDescriptor aggregatedOnDeviceFaceDetectionLogEventDescriptor = descriptor("aggregatedOnDeviceFaceDetectionLogEvent", 32);
    private static final FieldDescriptor isThickClientDescriptor = descriptor("isThickClient", 37);
    private static final FieldDescriptor onDeviceFaceLoadLogEventDescriptor = descriptor("onDeviceFaceLoadLogEvent", 59);

    private FaceResultEncoder() {
    }

    private static FieldDescriptor descriptor(String name, int tag) {
        // The tag is attached to the descriptor as a property, so the same descriptor serves both
        // the name-keyed and the tag-keyed encodings.
        return FieldDescriptor.builder(name).withProperty(new FieldOptionsBuilder().tag(tag).build()).build();
    }

    @Override
    public final void encode(FaceResult value, ObjectEncoderContext context) throws IOException {
        // Fields come out in the order of these add calls, which here is ascending by tag.
        context.add(systemInfoDescriptor, value.getModelConfig());
        context.add(eventNameDescriptor, value.getLandmarks());
        context.add(onDeviceFaceDetectionLogEventDescriptor, value.getContourInfo());
        context.add(aggregatedOnDeviceFaceDetectionLogEventDescriptor, value.getInferenceEvent());
        context.add(isThickClientDescriptor, value.isEnabled());
        context.add(onDeviceFaceLoadLogEventDescriptor, value.getImageInfo());
    }
}
