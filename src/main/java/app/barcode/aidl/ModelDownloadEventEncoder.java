/*
 * Firebase ObjectEncoder for ModelDownloadEvent, reached through the single INSTANCE. At class
 * load the static block builds seven FieldDescriptors, tagged 1 to 7 in declaration order:
 * options, roughDownloadDurationMs, errorCode, exactDownloadDurationMs, downloadStatus,
 * downloadFailureStatus and mddDownloadErrorCodes. These private static finals stay fixed from
 * then on. encode takes a ModelDownloadEvent plus the ObjectEncoderContext for the output.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.FieldDescriptor.Builder;

import java.io.IOException;

final class ModelDownloadEventEncoder implements ObjectEncoder<ModelDownloadEvent> {
    /**
     * One shared object is enough, since the encoder holds no instance fields.
     */
    static final ModelDownloadEventEncoder INSTANCE = new ModelDownloadEventEncoder();
    private static final FieldDescriptor optionsField;
    /**
     * The descriptor for this field is named roughDownloadDurationMs; the Ms suffix appears only
     * in the name string, not in this Java field name.
     */
    private static final FieldDescriptor roughDownloadDurationField;
    private static final FieldDescriptor errorCodeField;
    /**
     * Likewise, this one is named exactDownloadDurationMs in its descriptor.
     */
    private static final FieldDescriptor exactDownloadDurationField;
    private static final FieldDescriptor downloadStatusField;
    private static final FieldDescriptor downloadFailureStatusField;
    private static final FieldDescriptor mddDownloadErrorCodesField;

    static {
        // Each field gets its own FieldOptionsBuilder, so a tag never leaks into the next
        // descriptor; options takes 1, and each following field takes the next number.
        Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldOptionsBuilder optionsTag = new FieldOptionsBuilder();
        optionsTag.setTag(1);
        optionsField = optionsBuilder.withProperty(optionsTag.build()).build();
        Builder roughDownloadDurationBuilder = FieldDescriptor.builder("roughDownloadDurationMs");
        FieldOptionsBuilder roughDownloadDurationTag = new FieldOptionsBuilder();
        roughDownloadDurationTag.setTag(2);
        roughDownloadDurationField =
                roughDownloadDurationBuilder.withProperty(roughDownloadDurationTag.build()).build();
        Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldOptionsBuilder errorCodeTag = new FieldOptionsBuilder();
        errorCodeTag.setTag(3);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        // Tag 4 sits between errorCode at 3 and downloadStatus at 5, so the tags follow the order
        // of these builder blocks and not the names.
        Builder exactDownloadDurationBuilder = FieldDescriptor.builder("exactDownloadDurationMs");
        FieldOptionsBuilder exactDownloadDurationTag = new FieldOptionsBuilder();
        exactDownloadDurationTag.setTag(4);
        exactDownloadDurationField =
                exactDownloadDurationBuilder.withProperty(exactDownloadDurationTag.build()).build();
        Builder downloadStatusBuilder = FieldDescriptor.builder("downloadStatus");
        FieldOptionsBuilder downloadStatusTag = new FieldOptionsBuilder();
        downloadStatusTag.setTag(5);
        downloadStatusField = downloadStatusBuilder.withProperty(downloadStatusTag.build()).build();
        Builder downloadFailureStatusBuilder = FieldDescriptor.builder("downloadFailureStatus");
        FieldOptionsBuilder downloadFailureStatusTag = new FieldOptionsBuilder();
        downloadFailureStatusTag.setTag(6);
        downloadFailureStatusField =
                downloadFailureStatusBuilder.withProperty(downloadFailureStatusTag.build()).build();
        // Last descriptor, at tag 7; a further field would take 8 to keep the tags distinct.
        Builder mddDownloadErrorCodesBuilder = FieldDescriptor.builder("mddDownloadErrorCodes");
        FieldOptionsBuilder mddDownloadErrorCodesTag = new FieldOptionsBuilder();
        mddDownloadErrorCodesTag.setTag(7);
        mddDownloadErrorCodesField =
                mddDownloadErrorCodesBuilder.withProperty(mddDownloadErrorCodesTag.build()).build();
    }

    /**
     * Both parameters are typed Object, so passing anything other than a ModelDownloadEvent and a
     * ObjectEncoderContext fails at the cast with ClassCastException.
     */
    @Override
    public final void encode(ModelDownloadEvent value, ObjectEncoderContext dataWriter) throws IOException {
        ModelDownloadEvent events = (ModelDownloadEvent) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) dataWriter;

        throw null;
    }

    /**
     * Private so INSTANCE is the only encoder.
     */
    private ModelDownloadEventEncoder() {
    }
}
