package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * ObjectEncoder for PlaceholderD with two fields: sourceLanguage tagged 1 and targetLanguage tagged 2.
 * Only the tag identifies a field, so keep the tags stable.
 */
final class TranslationEncoder implements ObjectEncoder<PlaceholderD> {
    /**
     * Created before the static block assigns the descriptors, so the constructor must not read
     * them.
     */
    static final TranslationEncoder INSTANCE = new TranslationEncoder();
    private static final FieldDescriptor sourceLanguageDescriptor;
    private static final FieldDescriptor targetLanguageDescriptor;

    @Override
    public final void encode(PlaceholderD data, ObjectEncoderContext dataWriter) throws IOException {

        throw null;
    }

    static {
        // Each descriptor carries a FieldConfig holding its tag and the default IntEncoding.
        FieldDescriptor.Builder sourceLanguageBuilder = FieldDescriptor.builder("sourceLanguage");
        FieldConfigBuilder sourceConfigBuilder = new FieldConfigBuilder();
        sourceConfigBuilder.setTag(1);
        sourceLanguageDescriptor = sourceLanguageBuilder.withProperty(sourceConfigBuilder.build()).build();

        FieldDescriptor.Builder targetLanguageBuilder = FieldDescriptor.builder("targetLanguage");
        FieldConfigBuilder targetConfigBuilder = new FieldConfigBuilder();
        targetConfigBuilder.setTag(2);
        targetLanguageDescriptor = targetLanguageBuilder.withProperty(targetConfigBuilder.build()).build();
    }

    private TranslationEncoder() {
    }
}
