/*
 * Defines three threshold fields for AppUtil values, numbered 1 to 3, and exposes the one encoder
 * instance that ModelEncoderConfig registers for AppUtil. The descriptors are built once in the
 * static block, and because INSTANCE is declared after that block, they are all set before the
 * instance exists.
 */
package app.codec.options;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class LanguageIdOptionsEncoder implements ObjectEncoder<AppUtil> {
    /**
     * Private; INSTANCE is the only instance.
     */
    private LanguageIdOptionsEncoder () {
    }

    @Override
    public void encode(AppUtil ref, ObjectEncoderContext dataWriter) throws IOException {
          throw null;
        }
    /**
     * These Java field names are shorter than the names passed to FieldDescriptor.builder; only
     * the builder string, for example identifyLanguageConfidenceThreshold, is carried by the
     * descriptor.
     */
    private static final FieldDescriptor identifyLanguageThresholdDescriptor;
    private static final FieldDescriptor identifyAllLanguagesThresholdDescriptor;
    private static final FieldDescriptor confidenceThresholdDescriptor;

    // Each descriptor is tagged with its field number.
    static {
        FieldDescriptor.Builder identifyLanguageThresholdBuilder = FieldDescriptor.builder ("identifyLanguageConfidenceThreshold");
        KeyBuilder identifyLanguageThresholdKey = new KeyBuilder ();
        identifyLanguageThresholdKey.tag (1);
        identifyLanguageThresholdDescriptor = identifyLanguageThresholdBuilder.withProperty (identifyLanguageThresholdKey.build ()).build ();
        FieldDescriptor.Builder identifyAllLanguagesThresholdBuilder = FieldDescriptor.builder ("identifyAllLanguagesConfidenceThreshold");
        KeyBuilder identifyAllLanguagesThresholdKey = new KeyBuilder ();
        identifyAllLanguagesThresholdKey.tag (2);
        identifyAllLanguagesThresholdDescriptor = identifyAllLanguagesThresholdBuilder.withProperty (identifyAllLanguagesThresholdKey.build ()).build ();
        // Here the builder name, confidenceThreshold, matches the start of the Java field name,
        // unlike fields 1 and 2.
        FieldDescriptor.Builder confidenceThresholdBuilder = FieldDescriptor.builder ("confidenceThreshold");
        KeyBuilder confidenceThresholdKey = new KeyBuilder ();
        confidenceThresholdKey.tag (3);
        confidenceThresholdDescriptor = confidenceThresholdBuilder.withProperty (confidenceThresholdKey.build ()).build ();
    }
    static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder ();
}
