/*
 * Declares the singleton ObjectEncoder for DetectionResultRecord, with four field descriptors set
 * up once in the static block when the class loads. Each descriptor names a field and carries a
 * tag built by FieldTagBuilder: errorCode 1, isColdCall 2, imageInfo 3 and detectorOptions 4.
 * These match the tags in DetectionRequestEncoder and ModelResultEncoder.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectionResultEncoder implements ObjectEncoder<DetectionResultRecord> {
    static final DetectionResultEncoder INSTANCE;
    
    /**
     * These are static and final, so all four are built once per class load and shared by every
     * use of INSTANCE.
     */
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor IS_COLD_CALL_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor DETECTOR_OPTIONS_DESCRIPTOR;
    
    static {
        INSTANCE = new DetectionResultEncoder();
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
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldTagBuilder detectorOptionsTag = new FieldTagBuilder();
        detectorOptionsTag.setTag(4);
        DETECTOR_OPTIONS_DESCRIPTOR = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }
    
    /**
     * The constructor is private so that INSTANCE, created at the top of the static block, stays
     * the only object of this class.
     */
    private DetectionResultEncoder() {
    }
    
    @Override
    public final void encode(DetectionResultRecord o, ObjectEncoderContext o2) throws IOException {
        throw null;
    }
}
