/*
 * Declares the field layout of a DetectorEvent message for the Firebase encoders library. It has
 * three fields, "detectorOptions", "eventType" and "errorCode", numbered 1 to 3. The descriptors
 * are created once when the class loads and are reached through the one INSTANCE.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorEventEncoder implements ObjectEncoder<DetectorEvent> {
    static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor EVENT_TYPE;
    private static final FieldDescriptor ERROR_CODE;

    static {
        // Each group follows the same three steps: start a descriptor builder with the field name,
        // set a numeric tag on a FieldOptionsBuilder, then attach the built options as the
        // descriptor's property. The tags here are 1, 2 and 3; keep them distinct when adding a
        // field.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldOptionsBuilder detectorOptionsTag = new FieldOptionsBuilder();
        detectorOptionsTag.tag(1);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        FieldOptionsBuilder eventTypeTag = new FieldOptionsBuilder();
        eventTypeTag.tag(2);
        EVENT_TYPE = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldOptionsBuilder errorCodeTag = new FieldOptionsBuilder();
        errorCodeTag.tag(3);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    /**
     * Private, so INSTANCE is the only object of this class. With no instance fields, that one
     * object serves every encode call.
     */
    private DetectorEventEncoder() {
    }

    @Override
    public final void encode(DetectorEvent value, ObjectEncoderContext context) throws IOException {
        DetectorEvent detectorEventCreationArgs = (DetectorEvent) value;
        ObjectEncoderContext valueEncoderContext = (ObjectEncoderContext) context;
        // Encoding this message always fails with a NullPointerException.
        throw null;
    }
}
