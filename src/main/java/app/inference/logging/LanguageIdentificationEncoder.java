/*
 * Firebase ObjectEncoder for PlaceholderTypeD, used through the single INSTANCE, that names four
 * fields: inferenceCommonLogEvent, options, identifyLanguageResult and
 * identifyPossibleLanguagesResult. The static initializer builds their descriptors once, with tags
 * 1 to 4 in that order, each tag carried as a property built by FieldConfigBuilder.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for {@link PlaceholderTypeD}.
 */
final class LanguageIdentificationEncoder implements ObjectEncoder<PlaceholderTypeD> {
    /**
     * Shared instance; the private constructor prevents any other.
     */
    static final LanguageIdentificationEncoder INSTANCE = new LanguageIdentificationEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_KEY;
    private static final FieldDescriptor OPTIONS_KEY;
    private static final FieldDescriptor IDENTIFY_LANGUAGE_RESULT_KEY;
    private static final FieldDescriptor IDENTIFY_POSSIBLE_LANGUAGES_RESULT_KEY;

    static {
        // Pattern for all four: a builder from the field name, a fresh FieldConfigBuilder given
        // the tag, its build result attached as a property, then the descriptor built.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldConfigBuilder inferenceCommonLogEventTag = new FieldConfigBuilder();
        inferenceCommonLogEventTag.setTag(1);
        INFERENCE_COMMON_LOG_EVENT_KEY = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldConfigBuilder optionsTag = new FieldConfigBuilder();
        optionsTag.setTag(2);
        OPTIONS_KEY = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder identifyLanguageResultBuilder = FieldDescriptor.builder("identifyLanguageResult");
        FieldConfigBuilder identifyLanguageResultTag = new FieldConfigBuilder();
        identifyLanguageResultTag.setTag(3);
        IDENTIFY_LANGUAGE_RESULT_KEY = identifyLanguageResultBuilder.withProperty(identifyLanguageResultTag.build()).build();
        // identifyPossibleLanguagesResult takes tag 4, the last; a further field would need a tag
        // outside 1 to 4 to stay distinct.
        FieldDescriptor.Builder identifyPossibleLanguagesResultBuilder = FieldDescriptor.builder("identifyPossibleLanguagesResult");
        FieldConfigBuilder identifyPossibleLanguagesResultTag = new FieldConfigBuilder();
        identifyPossibleLanguagesResultTag.setTag(4);
        IDENTIFY_POSSIBLE_LANGUAGES_RESULT_KEY = identifyPossibleLanguagesResultBuilder.withProperty(identifyPossibleLanguagesResultTag.build()).build();
    }

    /**
     * Private so INSTANCE is the only object of this class.
     */
    private LanguageIdentificationEncoder() {
    }

    /**
     * A value that is not a PlaceholderTypeD fails the cast with ClassCastException.
     */
    @Override
    public final void encode(PlaceholderTypeD value, ObjectEncoderContext context) throws IOException {
        PlaceholderTypeD languageIdentificationLogEvent =
                (PlaceholderTypeD) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
