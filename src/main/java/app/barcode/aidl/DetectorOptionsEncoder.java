package app.barcode.aidl;

import app.barcode.data.encoders.DataWriter;
import app.barcode.data.encoders.Encoder;
import app.barcode.data.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for DetectorOptions, with three fields under tags 1 to 3.
 */
final class DetectorOptionsEncoder implements Encoder<DetectorOptions> {
    /**
     * Created ahead of the static block, so the constructor must not use the descriptors, which
     * are still null then.
     */
    static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();
    private static final FieldDescriptor detectorModeField;
    private static final FieldDescriptor streamModeSmoothingRatioField;
    private static final FieldDescriptor rawSizeMaskEnabledField;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectorOptions detectorOptions = (DetectorOptions) obj;
        DataWriter dataWriter = (DataWriter) obj2;
        throw null;
    }

    static {
        // The tag, not the declaration order, fixes each field's number. Keep the tags unique and
        // unchanged.
        FieldDescriptor.Builder of = FieldDescriptor.of("detectorMode");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        detectorModeField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.of("streamModeSmoothingRatio");
        builder = new FieldOptionsBuilder();
        builder.tag(2);
        streamModeSmoothingRatioField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.of("rawSizeMaskEnabled");
        builder = new FieldOptionsBuilder();
        builder.tag(3);
        rawSizeMaskEnabledField = of.withProperty(builder.build()).build();
    }

    private DetectorOptionsEncoder() {}
}
