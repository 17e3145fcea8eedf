/*
 * Writes the common inference event as five tagged fields: the descriptors are made once at class
 * load, and encode takes each value from an EventSnapshot getter and adds it under the matching
 * name and tag.
 */
package app.codec.options;

import app.barcode.aidl.FieldOptionsBuilder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes the common inference event under the tags its getters carry: durationMs 1, errorCode 2, isColdCall 3, autoManageModelOnBackground 4 and autoManageModelOnLowMemory 5.
 */
final class EventSnapshotEncoder implements ObjectEncoder<EventSnapshot> {
    static final EventSnapshotEncoder INSTANCE = new EventSnapshotEncoder();
    private static final FieldDescriptor durationMsDescriptor = descriptor("durationMs", 1);
    private static final FieldDescriptor errorCodeDescriptor = descriptor("errorCode", 2);
    private static final FieldDescriptor isColdCallDescriptor = descriptor("isColdCall", 3);
    private static final FieldDescriptor autoManageModelOnBackgroundDescriptor = descriptor("autoManageModelOnBackground", 4);
    private static final FieldDescriptor autoManageModelOnLowMemoryDescriptor = descriptor("autoManageModelOnLowMemory", 5);

    private EventSnapshotEncoder() {
    }

    /**
     * Each descriptor carries its tag as a property built by FieldOptionsBuilder.
     */
    private static FieldDescriptor descriptor(String name, int tag) {
        return FieldDescriptor.builder(name).withProperty(new FieldOptionsBuilder().tag(tag).build()).build();
    }

    @Override
    public final void encode(EventSnapshot value, ObjectEncoderContext context) throws IOException {
        // These lines alone fix which getter feeds which field: getTimestampMicros goes to
        // durationMs, getImageInfo to errorCode, getSmartReplies to isColdCall, and getSuccessful
        // and getLabels to the two autoManage flags. Changing either side changes what is logged
        // under that tag.
        context.add(durationMsDescriptor, value.getTimestampMicros());
        context.add(errorCodeDescriptor, value.getImageInfo());
        context.add(isColdCallDescriptor, value.getSmartReplies());
        context.add(autoManageModelOnBackgroundDescriptor, value.getSuccessful());
        context.add(autoManageModelOnLowMemoryDescriptor, value.getLabels());
    }
}
