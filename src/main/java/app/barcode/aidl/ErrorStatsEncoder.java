/*
 * Sets up a single ObjectEncoder for ErrorStats and five FieldDescriptors, each naming a field and
 * carrying a tag from 1 to 5 assigned in the static initializer. Each tag is written as a literal
 * next to its name, so moving a whole block keeps its tag, and only editing a literal changes
 * which number a name owns.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ErrorStatsEncoder implements ObjectEncoder<ErrorStats> {
    /**
     * Shared by all callers, and the private constructor keeps it the only instance.
     */
    static final ErrorStatsEncoder INSTANCE = new ErrorStatsEncoder();
    private static final FieldDescriptor detectorOptionsField;
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor totalInitializationMsField;
    private static final FieldDescriptor loggingInitializationMsField;
    private static final FieldDescriptor otherErrorsField;

    @Override
    public final void encode(ErrorStats obj, ObjectEncoderContext obj2) throws IOException {
        ErrorStats errorStats = (ErrorStats) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder of = FieldDescriptor.builder("detectorOptions");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        detectorOptionsField = of.withProperty(builder.build()).build();
        // Tag 2 is errorCode, singular, whereas InitStatsEncoder uses errorCodes at the same tag.
        of = FieldDescriptor.builder("errorCode");
        builder = new FieldOptionsBuilder();
        builder.tag(2);
        errorCodeField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("totalInitializationMs");
        builder = new FieldOptionsBuilder();
        builder.tag(3);
        totalInitializationMsField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("loggingInitializationMs");
        builder = new FieldOptionsBuilder();
        builder.tag(4);
        loggingInitializationMsField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("otherErrors");
        builder = new FieldOptionsBuilder();
        builder.tag(5);
        otherErrorsField = of.withProperty(builder.build()).build();
    }

    private ErrorStatsEncoder() {}
}
