package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Encoder for EmptyMarkerM with three threshold fields numbered 1 to 3, reached only
 * through INSTANCE.
 */
final class LanguageIdConfidenceEncoder implements ObjectEncoder<EmptyMarkerM> {

  static final LanguageIdConfidenceEncoder INSTANCE = new LanguageIdConfidenceEncoder();

  private static final FieldDescriptor identifyLanguageConfidenceThresholdField;
  private static final FieldDescriptor identifyAllLanguagesConfidenceThresholdField;
  private static final FieldDescriptor confidenceThresholdField;

  // Each descriptor carries its field number as a property.
  static {
    // Numbers follow declaration order and are unique within this encoder, so the next free number
    // is 4. The two identify thresholds and the plain confidenceThreshold are separate fields.
    FieldDescriptor.Builder identifyLanguageConfidenceThresholdBuilder =
        FieldDescriptor.builder("identifyLanguageConfidenceThreshold");
    EncoderConfigBuilder identifyLanguageConfidenceThresholdProperty = new EncoderConfigBuilder();
    identifyLanguageConfidenceThresholdProperty.setVersion(1);
    identifyLanguageConfidenceThresholdField =
        identifyLanguageConfidenceThresholdBuilder
            .withProperty(identifyLanguageConfidenceThresholdProperty.build())
            .build();
    FieldDescriptor.Builder identifyAllLanguagesConfidenceThresholdBuilder =
        FieldDescriptor.builder("identifyAllLanguagesConfidenceThreshold");
    EncoderConfigBuilder identifyAllLanguagesConfidenceThresholdProperty =
        new EncoderConfigBuilder();
    identifyAllLanguagesConfidenceThresholdProperty.setVersion(2);
    identifyAllLanguagesConfidenceThresholdField =
        identifyAllLanguagesConfidenceThresholdBuilder
            .withProperty(identifyAllLanguagesConfidenceThresholdProperty.build())
            .build();
    FieldDescriptor.Builder confidenceThresholdBuilder = FieldDescriptor.builder("confidenceThreshold");
    EncoderConfigBuilder confidenceThresholdProperty = new EncoderConfigBuilder();
    confidenceThresholdProperty.setVersion(3);
    confidenceThresholdField =
        confidenceThresholdBuilder.withProperty(confidenceThresholdProperty.build()).build();
  }

  @Override
  public final void encode(EmptyMarkerM value, ObjectEncoderContext writer)
      throws IOException {
    // Encoding is not supported here; this always fails.
    throw null;
  }

  /**
   * Private so that INSTANCE stays the only object; it reads no descriptor, so running before the
   * static block does not matter.
   */
  private LanguageIdConfidenceEncoder() {}
}
