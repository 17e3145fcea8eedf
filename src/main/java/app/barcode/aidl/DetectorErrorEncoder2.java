package app.barcode.aidl;

import app.signin.DataWriter;
import app.signin.Encoder;
import app.signin.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for DetectorError: detectorOptions at tag 1, errorCode at tag 2. Tags are
 * numbered per encoder, which is why detectorOptions is tag 3 in InferenceEventEncoder3.
 */
final class DetectorErrorEncoder2 implements Encoder<DetectorError> {
    static final DetectorErrorEncoder2 INSTANCE = new DetectorErrorEncoder2();
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        TagAnnotationBuilder detectorOptionsTag = new TagAnnotationBuilder();
        detectorOptionsTag.tag(1);
        detectorOptionsDescriptor = detectorOptionsBuilder.annotation(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        TagAnnotationBuilder errorCodeTag = new TagAnnotationBuilder();
        errorCodeTag.tag(2);
        errorCodeDescriptor = errorCodeBuilder.annotation(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        DetectorError detectorError = (DetectorError) obj;
        DataWriter writer = (DataWriter) objectEncoderContext;
        throw null;
    }

    private DetectorErrorEncoder2() {}
}
