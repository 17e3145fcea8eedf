package app.inference.logging;

import vendor.sdk.core.encoding.DataWriter;
import vendor.sdk.core.encoding.Encoder;
import vendor.sdk.core.encoding.FieldDescriptor;

import java.io.IOException;

/**
 * Two fields: detectorOptions tagged 1 and errorCode tagged 2. The registry pairs this encoder
 * with ModelMarkerD, the type encode casts to.
 */
final class DetectorErrorEncoder implements Encoder<ModelMarkerD> {
    /**
     * Created before the static block runs, so the constructor must not touch the descriptors.
     */
    static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        ModelMarkerD modelMarkerD = (ModelMarkerD) obj;
        DataWriter dataWriter = (DataWriter) writer;

        throw null;
    }

    static {
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldConfigBuilder detectorOptionsConfig = new FieldConfigBuilder();
        detectorOptionsConfig.setTag(1);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsConfig.build()).build();

        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldConfigBuilder errorCodeConfig = new FieldConfigBuilder();
        errorCodeConfig.setTag(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeConfig.build()).build();
    }

    private DetectorErrorEncoder() {
    }
}
