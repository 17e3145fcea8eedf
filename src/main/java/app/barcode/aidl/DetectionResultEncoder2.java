/*
 * Firebase ObjectEncoder for DetectionResult, used through the single INSTANCE. Loading the class
 * runs the static block, which builds five FieldDescriptors, for errorCode, hasResult, isColdCall,
 * imageInfo and detectorOptions, tagged 1 to 5 in that order. encode receives a DetectionResult
 * together with the ObjectEncoderContext for the output.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.FieldDescriptor.Builder;

import java.io.IOException;

final class DetectionResultEncoder2 implements ObjectEncoder<DetectionResult> {
    /**
     * Holds no instance fields, so one shared instance serves every caller.
     */
    static final DetectionResultEncoder2 INSTANCE = new DetectionResultEncoder2();
    /**
     * Each descriptor is assigned once in the static block below and never reassigned.
     */
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor hasResultField;
    private static final FieldDescriptor isColdCallField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor detectorOptionsField;

    static {
        // Each descriptor gets a fresh FieldOptionsBuilder, so a tag set for one field never
        // carries into the next; tags follow declaration order, from errorCode at 1 to
        // detectorOptions at 5.
        Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldOptionsBuilder errorCodeTag = new FieldOptionsBuilder();
        errorCodeTag.setTag(1);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        Builder hasResultBuilder = FieldDescriptor.builder("hasResult");
        FieldOptionsBuilder hasResultTag = new FieldOptionsBuilder();
        hasResultTag.setTag(2);
        hasResultField = hasResultBuilder.withProperty(hasResultTag.build()).build();
        Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        FieldOptionsBuilder isColdCallTag = new FieldOptionsBuilder();
        isColdCallTag.setTag(3);
        isColdCallField = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldOptionsBuilder imageInfoTag = new FieldOptionsBuilder();
        imageInfoTag.setTag(4);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldOptionsBuilder detectorOptionsTag = new FieldOptionsBuilder();
        detectorOptionsTag.setTag(5);
        detectorOptionsField = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }

    @Override
    public final void encode(DetectionResult value, ObjectEncoderContext dataWriter) throws IOException {
        DetectionResult results = (DetectionResult) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) dataWriter;

        throw null;
    }

    /**
     * Private so INSTANCE remains the only instance.
     */
    private DetectionResultEncoder2() {
    }
}
