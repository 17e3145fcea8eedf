package app.codec.schema;

import java.io.IOException;
import app.codec.encoding.api.DataWriter;
import app.codec.encoding.api.Encoder;
import app.codec.encoding.api.FieldDescriptor;

/**
 * Encoder for LanguageIdConfidenceValue with three threshold fields numbered 1 to 3, reached only
 * through instance.
 */
final class LanguageIdConfidenceEncoder implements Encoder<LanguageIdConfidenceValue> {

  static final LanguageIdConfidenceEncoder instance = new LanguageIdConfidenceEncoder();

  private static final FieldDescriptor identifyLanguageConfidenceThresholdField;
  private static final FieldDescriptor identifyAllLanguagesConfidenceThresholdField;
  private static final FieldDescriptor confidenceThresholdField;

  // Each descriptor carries its field number as a property.
  static {
    // Numbers follow declaration order and are unique within this encoder, so the next free number
    // is 4. The two identify thresholds and the plain confidenceThreshold are separate fields.
    FieldDescriptor.Builder identifyLanguageConfidenceThresholdBuilder =
        FieldDescriptor.of("identifyLanguageConfidenceThreshold");
    FieldPropertyBuilder identifyLanguageConfidenceThresholdProperty = new FieldPropertyBuilder();
    identifyLanguageConfidenceThresholdProperty.setVersion(1);
    identifyLanguageConfidenceThresholdField =
        identifyLanguageConfidenceThresholdBuilder
            .withProperty(identifyLanguageConfidenceThresholdProperty.build())
            .build();
    FieldDescriptor.Builder identifyAllLanguagesConfidenceThresholdBuilder =
        FieldDescriptor.of("identifyAllLanguagesConfidenceThreshold");
    FieldPropertyBuilder identifyAllLanguagesConfidenceThresholdProperty =
        new FieldPropertyBuilder();
    identifyAllLanguagesConfidenceThresholdProperty.setVersion(2);
    identifyAllLanguagesConfidenceThresholdField =
        identifyAllLanguagesConfidenceThresholdBuilder
            .withProperty(identifyAllLanguagesConfidenceThresholdProperty.build())
            .build();
    FieldDescriptor.Builder confidenceThresholdBuilder = FieldDescriptor.of("confidenceThreshold");
    FieldPropertyBuilder confidenceThresholdProperty = new FieldPropertyBuilder();
    confidenceThresholdProperty.setVersion(3);
    confidenceThresholdField =
        confidenceThresholdBuilder.withProperty(confidenceThresholdProperty.build()).build();
  }

  @Override
  public final void encode(LanguageIdConfidenceValue value, DataWriter writer)
      throws IOException {
    // Encoding is not supported here; this always fails.
    throw null;
  }

  /**
   * Private so that instance stays the only object; it reads no descriptor, so running before the
   * static block does not matter.
   */
  private LanguageIdConfidenceEncoder() {}
}
