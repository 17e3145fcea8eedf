/*
 * Describes two fields for encoding ModelMarkerD objects with the Firebase encoders library:
 * detectorOptions with tag 1 and errorCode with tag 2. The static block builds each
 * FieldDescriptor from its name plus a FieldConfig made by FieldConfigBuilder. EncoderRegistry
 * registers the single INSTANCE as the encoder for ModelMarkerD.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class DetectorErrorEncoder implements ObjectEncoder<ModelMarkerD> {
    static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    @Override
    public final void encode(ModelMarkerD modelMarkerD, ObjectEncoderContext dataWriter) throws IOException {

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

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private DetectorErrorEncoder() {
    }
}
