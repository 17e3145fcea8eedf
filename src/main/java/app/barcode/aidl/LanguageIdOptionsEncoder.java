/*
 * Describes LanguageIdOptions for Firebase encoders as three threshold fields. The static block
 * builds "identifyLanguageConfidenceThreshold", "identifyAllLanguagesConfidenceThreshold" and
 * "confidenceThreshold" with tags 1, 2 and 3 in that order. Only the shared INSTANCE exists, and
 * encode receives the options object with the ObjectEncoderContext it writes into.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class LanguageIdOptionsEncoder implements ObjectEncoder<LanguageIdOptions> {
    /**
     * Built before the static block by Java's top-to-bottom static initialization; the empty
     * private constructor depends on no descriptor.
     */
    static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder();
    private static final FieldDescriptor identifyLanguageConfidenceThresholdDescriptor;
    private static final FieldDescriptor identifyAllLanguagesConfidenceThresholdDescriptor;
    private static final FieldDescriptor confidenceThresholdDescriptor;

    static {
        // The descriptor name is the string key for the field, separate from the Java field that
        // stores the descriptor.
        FieldDescriptor.Builder identifyLanguageConfidenceThresholdBuilder = FieldDescriptor.builder("identifyLanguageConfidenceThreshold");
        TagAnnotationBuilder identifyLanguageConfidenceThresholdTag = new TagAnnotationBuilder();
        identifyLanguageConfidenceThresholdTag.tag(1);
        identifyLanguageConfidenceThresholdDescriptor = identifyLanguageConfidenceThresholdBuilder.withProperty(identifyLanguageConfidenceThresholdTag.build()).build();
        FieldDescriptor.Builder identifyAllLanguagesConfidenceThresholdBuilder = FieldDescriptor.builder("identifyAllLanguagesConfidenceThreshold");
        TagAnnotationBuilder identifyAllLanguagesConfidenceThresholdTag = new TagAnnotationBuilder();
        // The second of three tags; the numbering is 1, 2, 3 in declaration order, and each value
        // must stay unique inside this encoder.
        identifyAllLanguagesConfidenceThresholdTag.tag(2);
        identifyAllLanguagesConfidenceThresholdDescriptor = identifyAllLanguagesConfidenceThresholdBuilder.withProperty(identifyAllLanguagesConfidenceThresholdTag.build()).build();
        FieldDescriptor.Builder confidenceThresholdBuilder = FieldDescriptor.builder("confidenceThreshold");
        TagAnnotationBuilder confidenceThresholdTag = new TagAnnotationBuilder();
        // Tag 3 goes to the generic threshold; moving it to another field would swap their numbers
        // in any tag-aware output.
        confidenceThresholdTag.tag(3);
        confidenceThresholdDescriptor = confidenceThresholdBuilder.withProperty(confidenceThresholdTag.build()).build();
    }

    @Override
    public final void encode(LanguageIdOptions obj, ObjectEncoderContext objectEncoderContext) throws IOException {
        LanguageIdOptions languageIdOptions = (LanguageIdOptions) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    private LanguageIdOptionsEncoder() {}
}
