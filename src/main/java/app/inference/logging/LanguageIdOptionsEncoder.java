/*
 * Singleton that describes a PlaceholderTypeC's three confidence-threshold fields for the Firebase
 * encoders framework. Each field is a static final FieldDescriptor built once when the class
 * loads, with tags 1 to 3 assigned in declaration order through FieldConfigBuilder.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * ObjectEncoder for PlaceholderTypeC carrying three confidence thresholds. instance is the only object.
 */
final class LanguageIdOptionsEncoder implements ObjectEncoder<PlaceholderTypeC> {
    static final LanguageIdOptionsEncoder instance = new LanguageIdOptionsEncoder();

    /**
     * Tag 1, the threshold for identifying a single language.
     */
    private static final FieldDescriptor identifyLanguageConfidenceThresholdKey = FieldDescriptor.builder("identifyLanguageConfidenceThreshold")
            .withProperty(new FieldConfigBuilder()
                    .setTag(1)
                    .build())
            .build();

    /**
     * Tag 2, the threshold used when identifying all languages.
     */
    private static final FieldDescriptor identifyAllLanguagesConfidenceThresholdKey = FieldDescriptor.builder("identifyAllLanguagesConfidenceThreshold")
            .withProperty(new FieldConfigBuilder()
                    .setTag(2)
                    .build())
            .build();

    /**
     * Tag 3, a general confidence threshold.
     */
    private static final FieldDescriptor confidenceThresholdKey = FieldDescriptor.builder("confidenceThreshold")
            .withProperty(new FieldConfigBuilder()
                    .setTag(3)
                    .build())
            .build();

    @Override
    public final void encode(PlaceholderTypeC languageIdOptions, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    private LanguageIdOptionsEncoder() {
    }
}
