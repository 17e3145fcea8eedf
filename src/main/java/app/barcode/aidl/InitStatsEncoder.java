/*
 * Builds one shared ObjectEncoder for MarkerTwo together with five FieldDescriptors, set once when
 * the class loads. The descriptor names and tags match ErrorStatsEncoder except at tag 2, which
 * here is errorCodes in the plural.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for MarkerTwo. The five descriptors below pair each field name with a tag from
 * 1 to 5.
 */
final class InitStatsEncoder implements ObjectEncoder<MarkerTwo> {
    /**
     * Callers use this single object, and no other can be made because the constructor is private.
     */
    static final InitStatsEncoder INSTANCE = new InitStatsEncoder();
    private static final FieldDescriptor detectorOptionsField;
    private static final FieldDescriptor errorCodesField;
    private static final FieldDescriptor totalInitializationMsField;
    private static final FieldDescriptor loggingInitializationMsField;
    private static final FieldDescriptor otherErrorsField;

    @Override
    public final void encode(MarkerTwo obj, ObjectEncoderContext obj2) throws IOException {
        MarkerTwo initStats = (MarkerTwo) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // The locals of and builder are reused for every field: of is replaced by a new
        // FieldDescriptor.builder and builder by a new FieldOptionsBuilder, so no tag from an
        // earlier field carries over to the next.
        FieldDescriptor.Builder of = FieldDescriptor.builder("detectorOptions");
        FieldOptionsBuilder builder = new FieldOptionsBuilder();
        builder.tag(1);
        detectorOptionsField = of.withProperty(builder.build()).build();
        of = FieldDescriptor.builder("errorCodes");
        builder = new FieldOptionsBuilder();
        builder.tag(2);
        errorCodesField = of.withProperty(builder.build()).build();
        // The timing fields, totalInitializationMs and loggingInitializationMs, take tags 3 and 4,
        // with otherErrors last at 5.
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

    private InitStatsEncoder() {}
}
