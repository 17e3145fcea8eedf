/*
 * Provides a single ObjectEncoder for SignalTagAlt along with three FieldDescriptors, built once
 * in the static initializer, that link each field name to a tag. The descriptors are private
 * static finals, so they are set exactly once per class load and are shared by every use of
 * INSTANCE.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for SignalTagAlt, with three fields under tags 1 to 3.
 */
final class DetectorOptionsEncoder implements ObjectEncoder<SignalTagAlt> {
    static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();
    private static final FieldDescriptor detectorModeField;
    private static final FieldDescriptor streamModeSmoothingRatioField;
    private static final FieldDescriptor rawSizeMaskEnabledField;

    @Override
    public final void encode(SignalTagAlt obj, ObjectEncoderContext obj2) throws IOException {
        SignalTagAlt detectorOptions = (SignalTagAlt) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // detectorMode has the same name and tag 1 as the first field of DetectorModesEncoder,
        // while tags 2 and 3 go to streamModeSmoothingRatio and rawSizeMaskEnabled.
        FieldDescriptor.Builder of = FieldDescriptor.builder("detectorMode");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        detectorModeField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("streamModeSmoothingRatio");
        builder = new FieldOptionsBuilder();
        builder.tag(2);
        streamModeSmoothingRatioField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("rawSizeMaskEnabled");
        builder = new FieldOptionsBuilder();
        builder.tag(3);
        rawSizeMaskEnabledField = of.withProperty(builder.build()).build();
    }

    private DetectorOptionsEncoder() {}
}
