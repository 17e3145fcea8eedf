/*
 * Declares, for the Firebase encoders library, the field layout of a ScanCodes message. It has two
 * fields, "detectorOptions" under tag 1 and "errorCode" under tag 2. Both descriptors are built
 * once in the static block and are shared by the single INSTANCE.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorErrorEncoder implements ObjectEncoder<ScanCodes> {
    /**
     * Built before the static block assigns the descriptors, because static initializers run in
     * textual order. This works only because the private constructor reads none of those fields;
     * it would see null if it did.
     */
    static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor ERROR_CODE;

    static {
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        FieldOptionsBuilder detectorOptionsTag = new FieldOptionsBuilder();
        detectorOptionsTag.tag(1);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldOptionsBuilder errorCodeTag = new FieldOptionsBuilder();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private DetectorErrorEncoder() {
    }

    @Override
    public final void encode(ScanCodes value, ObjectEncoderContext context) throws IOException {
        ScanCodes errorCodes = (ScanCodes) value;
        ObjectEncoderContext valueEncoderContext = (ObjectEncoderContext) context;
        // Encoding this message always fails with a NullPointerException.
        throw null;
    }
}
