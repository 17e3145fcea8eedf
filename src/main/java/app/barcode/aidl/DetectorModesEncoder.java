/*
 * Holds one shared ObjectEncoder for SignalMarkerAlt and, when the class loads, builds a
 * FieldDescriptor per field that ties a field name to a numeric tag. Java runs static members in
 * textual order, so INSTANCE exists before the descriptors are assigned, and the empty constructor
 * keeps that order harmless.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for SignalMarkerAlt, with three fields under tags 1 to 3.
 */
final class DetectorModesEncoder implements ObjectEncoder<SignalMarkerAlt> {
    static final DetectorModesEncoder INSTANCE = new DetectorModesEncoder();
    private static final FieldDescriptor detectorModeField;
    private static final FieldDescriptor personDetectionModeField;
    private static final FieldDescriptor landmarkDetectionModeField;

    @Override
    public final void encode(SignalMarkerAlt obj, ObjectEncoderContext obj2) throws IOException {
        SignalMarkerAlt detectorModes = (SignalMarkerAlt) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each field starts from a new FieldOptionsBuilder whose only setting is its tag, so
        // detectorMode gets 1, personDetectionMode 2 and landmarkDetectionMode 3.
        FieldDescriptor.Builder of = FieldDescriptor.builder("detectorMode");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        detectorModeField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("personDetectionMode");
        builder = new FieldOptionsBuilder();
        builder.tag(2);
        personDetectionModeField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("landmarkDetectionMode");
        builder = new FieldOptionsBuilder();
        builder.tag(3);
        landmarkDetectionModeField = of.withProperty(builder.build()).build();
    }

    private DetectorModesEncoder() {}
}
