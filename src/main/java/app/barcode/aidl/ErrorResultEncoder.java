/*
 * Singleton ObjectEncoder for ErrorResult that prepares four FieldDescriptors in its static
 * initializer: errorCode, hasResult, isColdCall and imageInfo, tagged 1 to 4 in that order.
 * INSTANCE is the shared object, and the descriptors live in static final fields, so every use of
 * the encoder sees the same set, built once when the class loads.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorResultEncoder implements ObjectEncoder<ErrorResult> {
    /**
     * Created ahead of the static block by textual order; the empty constructor never reads the
     * descriptors, so the order causes no problem.
     */
    static final ErrorResultEncoder INSTANCE = new ErrorResultEncoder();

    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor hasResultDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    private ErrorResultEncoder() {}

    @Override
    public final void encode(ErrorResult obj, ObjectEncoderContext target) throws IOException {
        ErrorResult errorResult = (ErrorResult) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) target;
        throw null;
    }

    static {
        // Tags run 1 to 4 with one per field and no repeats; each field goes through the same four
        // steps: name the builder, give the options a tag, attach them with withProperty, then
        // build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.tag(1);
        errorCodeDescriptor = builder.withProperty(fieldOptionsBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("hasResult");
        FieldOptionsBuilder fieldOptionsBuilder2 = new FieldOptionsBuilder();
        fieldOptionsBuilder2.tag(2);
        hasResultDescriptor = builder2.withProperty(fieldOptionsBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        FieldOptionsBuilder fieldOptionsBuilder3 = new FieldOptionsBuilder();
        fieldOptionsBuilder3.tag(3);
        isColdCallDescriptor = builder3.withProperty(fieldOptionsBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("imageInfo");
        FieldOptionsBuilder fieldOptionsBuilder4 = new FieldOptionsBuilder();
        fieldOptionsBuilder4.tag(4);
        imageInfoDescriptor = builder4.withProperty(fieldOptionsBuilder4.build()).build();
    }
}
