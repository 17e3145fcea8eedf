package app.inference.logging;

import app.encoders.FieldDescriptor;
import app.encoders.Encoder;
import app.encoders.DataWriter;

import java.io.IOException;

/**
 * Encoder for LanguageIdOptions carrying three confidence thresholds. instance is the only object.
 */
final class LanguageIdOptionsEncoder implements Encoder<LanguageIdOptions> {
    static final LanguageIdOptionsEncoder instance = new LanguageIdOptionsEncoder();

    /**
     * Tags 1 to 3 follow declaration order. The three thresholds differ only by tag, so swapping
     * tags swaps their meaning.
     */
    private static final FieldDescriptor identifyLanguageConfidenceThresholdKey = FieldDescriptor.of("identifyLanguageConfidenceThreshold")
            .withProperty(new FieldConfigBuilder()
                    .setTag(1)
                    .build())
            .build();

    private static final FieldDescriptor identifyAllLanguagesConfidenceThresholdKey = FieldDescriptor.of("identifyAllLanguagesConfidenceThreshold")
            .withProperty(new FieldConfigBuilder()
                    .setTag(2)
                    .build())
            .build();

    private static final FieldDescriptor confidenceThresholdKey = FieldDescriptor.of("confidenceThreshold")
            .withProperty(new FieldConfigBuilder()
                    .setTag(3)
                    .build())
            .build();

    @Override
    public final void encode(Object value, Object encoded) throws IOException {
        final LanguageIdOptions languageIdOptions = (LanguageIdOptions) value;
        final DataWriter objectEncoderContext = (DataWriter) encoded;
        throw null;
    }

    private LanguageIdOptionsEncoder() {
    }
}
