/*
 * Describes four fields for encoding OpaqueValue2 objects with the Firebase encoders library. Each
 * is a FieldDescriptor whose FieldConfig carries a tag and the default IntEncoding. The static
 * block creates them once, at class load, and EncoderRegistry registers the single INSTANCE as the
 * OpaqueValue2 encoder.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ErrorEncoder2 implements ObjectEncoder<OpaqueValue2> {
    static final ErrorEncoder2 INSTANCE = new ErrorEncoder2();
    private static final FieldDescriptor errorCodeDescriptor;
    /**
     * Declaration order differs from tag order: as set in the static block, the tags run errorCode
     * 1, isColdCall 2, imageInfo 3, detectorOptions 4.
     */
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor detectorOptionsDescriptor;

    @Override
    public final void encode(OpaqueValue2 data, ObjectEncoderContext dataWriter) throws IOException {

        throw null;
    }

    static {
        // Reordering these blocks changes nothing, since each descriptor gets its tag from its own
        // setTag call.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldConfigBuilder errorCodeConfig = new FieldConfigBuilder();
        errorCodeConfig.setTag(1);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeConfig.build()).build();

        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        FieldConfigBuilder isColdCallConfig = new FieldConfigBuilder();
        isColdCallConfig.setTag(2);
        isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallConfig.build()).build();

        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldConfigBuilder imageInfoConfig = new FieldConfigBuilder();
        imageInfoConfig.setTag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoConfig.build()).build();

        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldConfigBuilder detectorOptionsConfig = new FieldConfigBuilder();
        detectorOptionsConfig.setTag(4);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsConfig.build()).build();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ErrorEncoder2() {
    }
}
