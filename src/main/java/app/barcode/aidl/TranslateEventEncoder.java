/*
 * Firebase ObjectEncoder for Sentinel values, used through the single INSTANCE. Loading the class
 * runs the static block, which builds eight FieldDescriptors tagged 1 to 8 in declaration order:
 * inferenceCommonLogEvent, options, inputLength, outputLength, loadDictionaryErrorCode,
 * translateResultStatusCode, status and downloadHttpResponseCode. These private static finals do
 * not change after that. encode takes a Sentinel together with the ObjectEncoderContext for the
 * output.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.FieldDescriptor.Builder;

import java.io.IOException;

final class TranslateEventEncoder implements ObjectEncoder<Sentinel> {
    /**
     * Shared, since the encoder holds no instance fields that could differ between callers.
     */
    static final TranslateEventEncoder INSTANCE = new TranslateEventEncoder();
    /**
     * Each of these eight is assigned exactly once, in the static block below.
     */
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor inputLengthField;
    private static final FieldDescriptor outputLengthField;
    private static final FieldDescriptor loadDictionaryErrorCodeField;
    private static final FieldDescriptor translateResultStatusCodeField;
    private static final FieldDescriptor statusField;
    private static final FieldDescriptor downloadHttpResponseCodeField;

    static {
        // Each field gets a fresh FieldOptionsBuilder, so the tag set here belongs to this
        // descriptor alone.
        Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder inferenceCommonLogEventTag = new FieldOptionsBuilder();
        inferenceCommonLogEventTag.setTag(1);
        inferenceCommonLogEventField =
                inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldOptionsBuilder optionsTag = new FieldOptionsBuilder();
        optionsTag.setTag(2);
        optionsField = optionsBuilder.withProperty(optionsTag.build()).build();
        // Tags keep rising by one per block, so inputLength is 3 and outputLength is 4.
        Builder inputLengthBuilder = FieldDescriptor.builder("inputLength");
        FieldOptionsBuilder inputLengthTag = new FieldOptionsBuilder();
        inputLengthTag.setTag(3);
        inputLengthField = inputLengthBuilder.withProperty(inputLengthTag.build()).build();
        Builder outputLengthBuilder = FieldDescriptor.builder("outputLength");
        FieldOptionsBuilder outputLengthTag = new FieldOptionsBuilder();
        outputLengthTag.setTag(4);
        outputLengthField = outputLengthBuilder.withProperty(outputLengthTag.build()).build();
        Builder loadDictionaryErrorCodeBuilder = FieldDescriptor.builder("loadDictionaryErrorCode");
        FieldOptionsBuilder loadDictionaryErrorCodeTag = new FieldOptionsBuilder();
        loadDictionaryErrorCodeTag.setTag(5);
        loadDictionaryErrorCodeField =
                loadDictionaryErrorCodeBuilder.withProperty(loadDictionaryErrorCodeTag.build()).build();
        Builder translateResultStatusCodeBuilder = FieldDescriptor.builder("translateResultStatusCode");
        FieldOptionsBuilder translateResultStatusCodeTag = new FieldOptionsBuilder();
        translateResultStatusCodeTag.setTag(6);
        translateResultStatusCodeField =
                translateResultStatusCodeBuilder.withProperty(translateResultStatusCodeTag.build()).build();
        // This descriptor is named just status and is separate from translateResultStatusCode at
        // tag 6, with its own tag of 7.
        Builder statusBuilder = FieldDescriptor.builder("status");
        FieldOptionsBuilder statusTag = new FieldOptionsBuilder();
        statusTag.setTag(7);
        statusField = statusBuilder.withProperty(statusTag.build()).build();
        // Last descriptor, at tag 8; a further field would take 9 so that no two descriptors share
        // a number.
        Builder downloadHttpResponseCodeBuilder = FieldDescriptor.builder("downloadHttpResponseCode");
        FieldOptionsBuilder downloadHttpResponseCodeTag = new FieldOptionsBuilder();
        downloadHttpResponseCodeTag.setTag(8);
        downloadHttpResponseCodeField =
                downloadHttpResponseCodeBuilder.withProperty(downloadHttpResponseCodeTag.build()).build();
    }

    /**
     * A value that is not a Sentinel fails at the cast with ClassCastException.
     */
    @Override
    public final void encode(Sentinel value, ObjectEncoderContext dataWriter) throws IOException {
        Sentinel events = (Sentinel) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) dataWriter;

        throw null;
    }

    /**
     * Private constructor keeps INSTANCE the only encoder.
     */
    private TranslateEventEncoder() {
    }
}
