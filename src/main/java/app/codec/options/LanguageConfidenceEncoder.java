/*
 * Provides a stateless, single-instance ObjectEncoder for StubTheta and builds two
 * FieldDescriptors at class load: confidence with tag 1 and languageCode with tag 2.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LanguageConfidenceEncoder implements ObjectEncoder<StubTheta> {
    private LanguageConfidenceEncoder() {
    }

    /**
     * Created before the static block assigns either descriptor, so the constructor must not read
     * them.
     */
    static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();
    private static final FieldDescriptor confidenceDescriptor;
    private static final FieldDescriptor languageCodeDescriptor;

    static {
        FieldDescriptorBuilder confidenceTag = new FieldDescriptorBuilder();
        confidenceTag.tag(1);
        confidenceDescriptor = FieldDescriptor.builder("confidence").withProperty(confidenceTag.build()).build();
        // confidence keeps tag 1, the same as in ConfidenceEncoder, and languageCode takes the
        // next number.
        FieldDescriptorBuilder languageCodeTag = new FieldDescriptorBuilder();
        languageCodeTag.tag(2);
        languageCodeDescriptor = FieldDescriptor.builder("languageCode").withProperty(languageCodeTag.build()).build();
    }

    @Override
    public final void encode(StubTheta languageConfidence, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
