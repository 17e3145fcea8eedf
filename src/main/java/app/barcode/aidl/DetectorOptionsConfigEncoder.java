/*
 * Writes the root event as six fields, each through context.add with a descriptor that carries the
 * field's tag. The context then encodes each nested value with the encoder registered for that
 * value's class.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for the root log event, DetectorOptions: systemInfo 1, eventName 2,
 * onDeviceBarcodeDetectionLogEvent 7, aggregatedOnDeviceBarcodeDetectionLogEvent 33,
 * isThickClient 37 and onDeviceBarcodeLoadLogEvent 58, the tags its getters carry.
 */
final class DetectorOptionsConfigEncoder implements ObjectEncoder<DetectorOptions> {
    static final DetectorOptionsConfigEncoder INSTANCE = new DetectorOptionsConfigEncoder();
    private static final FieldDescriptor SYSTEM_INFO = descriptor("systemInfo", 1);
    private static final FieldDescriptor EVENT_NAME = descriptor("eventName", 2);
    private static final FieldDescriptor DETECTION_EVENT = descriptor("onDeviceBarcodeDetectionLogEvent", 7);
    private static final FieldDescriptor AGGREGATED_EVENT = descriptor("aggregatedOnDeviceBarcodeDetectionLogEvent", 33);
    private static final FieldDescriptor IS_THICK_CLIENT = descriptor("isThickClient", 37);
    private static final FieldDescriptor LOAD_EVENT = descriptor("onDeviceBarcodeLoadLogEvent", 58);

    private DetectorOptionsConfigEncoder() {
    }

    /**
     * Attaches a FieldNumber property holding the tag and leaves IntEncoding at DEFAULT. For
     * example, descriptor("isThickClient", 37) yields tag 37 with plain varint ints.
     */
    private static FieldDescriptor descriptor(String name, int tag) {
        return FieldDescriptor.builder(name).withProperty(new FieldOptionsBuilder().setTag(tag).build()).build();
    }

    @Override
    public final void encode(DetectorOptions event, ObjectEncoderContext context) throws IOException {
        context.add(SYSTEM_INFO, event.getFormatOptions());
        context.add(EVENT_NAME, event.getDetectorSettings());
        context.add(DETECTION_EVENT, event.getResolution());
        context.add(AGGREGATED_EVENT, event.getBitmapOptions());
        context.add(IS_THICK_CLIENT, event.getEnableTracking());
        context.add(LOAD_EVENT, event.getCallbacks());
    }
}
