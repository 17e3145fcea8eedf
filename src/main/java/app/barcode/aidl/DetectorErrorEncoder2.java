/*
 * Describes DetectorError for Firebase encoders as two fields, "detectorOptions" with tag 1 and
 * "errorCode" with tag 2. The static block builds both descriptors once per class load, and every
 * caller shares the single INSTANCE. The encode method receives the DetectorError together with
 * the ObjectEncoderContext it is meant to write to.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class DetectorErrorEncoder2 implements ObjectEncoder<DetectorError> {
    /**
     * Assigned before the static block below, since Java runs static initializers top to bottom;
     * the empty constructor touches no descriptor.
     */
    static final DetectorErrorEncoder2 INSTANCE = new DetectorErrorEncoder2();
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        TagAnnotationBuilder detectorOptionsTag = new TagAnnotationBuilder();
        detectorOptionsTag.tag(1);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        TagAnnotationBuilder errorCodeTag = new TagAnnotationBuilder();
        // Tags inside one encoder must stay distinct: reusing 1 here would give both fields the
        // same number.
        errorCodeTag.tag(2);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(DetectorError obj, ObjectEncoderContext objectEncoderContext) throws IOException {
        DetectorError detectorError = (DetectorError) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    private DetectorErrorEncoder2() {}
}
