/*
 * Describes RecognizerOptions for Firebase encoders as "recognizerMode" with tag 1 and
 * "languageOptions" with tag 2. The static block builds both descriptors once, and the private
 * constructor keeps INSTANCE as the only encoder callers receive.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class RecognizerOptionsEncoder implements ObjectEncoder<RecognizerOptions> {
    /**
     * Assigned first in static order, before the descriptors below; the constructor reads no
     * static state, so that is harmless.
     */
    static final RecognizerOptionsEncoder INSTANCE = new RecognizerOptionsEncoder();
    private static final FieldDescriptor recognizerModeDescriptor;
    private static final FieldDescriptor languageOptionsDescriptor;

    static {
        FieldDescriptor.Builder recognizerModeBuilder = FieldDescriptor.builder("recognizerMode");
        TagAnnotationBuilder recognizerModeTag = new TagAnnotationBuilder();
        // withProperty attaches the built tag annotation, giving the descriptor both its name and
        // the number 1.
        recognizerModeTag.tag(1);
        recognizerModeDescriptor = recognizerModeBuilder.withProperty(recognizerModeTag.build()).build();
        FieldDescriptor.Builder languageOptionsBuilder = FieldDescriptor.builder("languageOptions");
        TagAnnotationBuilder languageOptionsTag = new TagAnnotationBuilder();
        // Must stay distinct from tag 1 above, or the two fields would share a number.
        languageOptionsTag.tag(2);
        languageOptionsDescriptor = languageOptionsBuilder.withProperty(languageOptionsTag.build()).build();
    }

    @Override
    public final void encode(RecognizerOptions obj, ObjectEncoderContext objectEncoderContext) throws IOException {
        RecognizerOptions recognizerOptions = (RecognizerOptions) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    private RecognizerOptionsEncoder() {}
}
