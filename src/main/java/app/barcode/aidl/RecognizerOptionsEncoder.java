package app.barcode.aidl;

import app.signin.DataWriter;
import app.signin.Encoder;
import app.signin.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for RecognizerOptions, registered under that class in EncoderConfig. It holds
 * no per-call state, so one INSTANCE serves every call.
 */
final class RecognizerOptionsEncoder implements Encoder<RecognizerOptions> {
    static final RecognizerOptionsEncoder INSTANCE = new RecognizerOptionsEncoder();
    private static final FieldDescriptor recognizerModeDescriptor;
    private static final FieldDescriptor languageOptionsDescriptor;

    static {
        // recognizerMode takes tag 1 and languageOptions tag 2. A new field needs a tag not
        // already used in this class.
        FieldDescriptor.Builder recognizerModeBuilder = FieldDescriptor.builder("recognizerMode");
        TagAnnotationBuilder recognizerModeTag = new TagAnnotationBuilder();
        recognizerModeTag.tag(1);
        recognizerModeDescriptor = recognizerModeBuilder.annotation(recognizerModeTag.build()).build();
        FieldDescriptor.Builder languageOptionsBuilder = FieldDescriptor.builder("languageOptions");
        TagAnnotationBuilder languageOptionsTag = new TagAnnotationBuilder();
        languageOptionsTag.tag(2);
        languageOptionsDescriptor = languageOptionsBuilder.annotation(languageOptionsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        RecognizerOptions recognizerOptions = (RecognizerOptions) obj;
        DataWriter writer = (DataWriter) objectEncoderContext;
        throw null;
    }

    private RecognizerOptionsEncoder() {}
}
