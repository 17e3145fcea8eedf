/*
 * Firebase ObjectEncoder for ScanEvents, used through the single INSTANCE. At class load the
 * static block builds four FieldDescriptors: inferenceCommonLogEvent with tag 1, options with tag
 * 2, identifyLanguageResult with tag 3 and identifyPossibleLanguagesResult with tag 4. The
 * descriptors are private static finals and do not change after that. encode takes a ScanEvents
 * along with the ObjectEncoderContext it writes to.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.FieldDescriptor.Builder;

import java.io.IOException;

final class LanguageIdEventEncoder implements ObjectEncoder<ScanEvents> {
    /**
     * Shared because the encoder carries no per-instance fields.
     */
    static final LanguageIdEventEncoder INSTANCE = new LanguageIdEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor identifyLanguageResultField;
    private static final FieldDescriptor identifyPossibleLanguagesResultField;

    static {
        // Each field uses a new FieldOptionsBuilder, so a tag never carries into the next
        // descriptor; tags follow declaration order.
        Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder inferenceCommonLogEventTag = new FieldOptionsBuilder();
        inferenceCommonLogEventTag.setTag(1);
        inferenceCommonLogEventField =
                inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldOptionsBuilder optionsTag = new FieldOptionsBuilder();
        optionsTag.setTag(2);
        optionsField = optionsBuilder.withProperty(optionsTag.build()).build();
        Builder identifyLanguageResultBuilder = FieldDescriptor.builder("identifyLanguageResult");
        FieldOptionsBuilder identifyLanguageResultTag = new FieldOptionsBuilder();
        identifyLanguageResultTag.setTag(3);
        identifyLanguageResultField =
                identifyLanguageResultBuilder.withProperty(identifyLanguageResultTag.build()).build();
        // Built in the same two steps as the others, with tag 4 as the last number used.
        Builder identifyPossibleLanguagesResultBuilder =
                FieldDescriptor.builder("identifyPossibleLanguagesResult");
        FieldOptionsBuilder identifyPossibleLanguagesResultTag = new FieldOptionsBuilder();
        identifyPossibleLanguagesResultTag.setTag(4);
        identifyPossibleLanguagesResultField = identifyPossibleLanguagesResultBuilder
                .withProperty(identifyPossibleLanguagesResultTag.build()).build();
    }

    /**
     * A value that is not a ScanEvents, or a writer that is not a ObjectEncoderContext, fails at the cast
     * with ClassCastException.
     */
    @Override
    public final void encode(ScanEvents value, ObjectEncoderContext dataWriter) throws IOException {
        ScanEvents events = (ScanEvents) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) dataWriter;

        throw null;
    }

    /**
     * Private so INSTANCE is the only instance.
     */
    private LanguageIdEventEncoder() {
    }
}
