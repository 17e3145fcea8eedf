/*
 * Declares the singleton ObjectEncoder for ModelResult, with four field descriptors built once in
 * the static block: errorCode 1, isColdCall 2, imageInfo 3 and detectorOptions 4. The names and
 * tags are the same as in DetectionRequestEncoder and DetectionResultEncoder, which bind this
 * layout to other record types.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelResultEncoder implements ObjectEncoder<ModelResult> {
    static final ModelResultEncoder INSTANCE;
    
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
    
    static {
        // INSTANCE is created before any descriptor, so it exists as soon as the static block
        // starts, and the private constructor makes it the only instance.
        INSTANCE = new ModelResultEncoder();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldTagBuilder errorCodeTag = new FieldTagBuilder();
        errorCodeTag.setTag(1);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        FieldTagBuilder isColdCallTag = new FieldTagBuilder();
        isColdCallTag.setTag(2);
        IS_COLD_CALL_DESCRIPTOR = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldTagBuilder imageInfoTag = new FieldTagBuilder();
        imageInfoTag.setTag(3);
        IMAGE_INFO_DESCRIPTOR = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        // detectorOptions takes the highest tag, 4, so any further field needs a tag not yet used
        // here.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldTagBuilder detectorOptionsTag = new FieldTagBuilder();
        detectorOptionsTag.setTag(4);
        DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }
    
    private ModelResultEncoder() {
    }
    
    @Override
    public final void encode(ModelResult o, ObjectEncoderContext o2) throws IOException {
        throw null;
    }
}
