package app.codec.schema;

import java.io.IOException;
import app.codec.encoding.api.DataWriter;
import app.codec.encoding.api.Encoder;
import app.codec.encoding.api.FieldDescriptor;

/**
 * Encoder for NonEquatableValue with four schema fields numbered 1 to 4, reached only through
 * instance.
 */
final class ModelInfoEncoder implements Encoder<NonEquatableValue> {

  static final ModelInfoEncoder instance = new ModelInfoEncoder();

  private static final FieldDescriptor modelInfoField;
  private static final FieldDescriptor initialDownloadConditionsField;
  private static final FieldDescriptor updateDownloadConditionsField;
  private static final FieldDescriptor isModelUpdateEnabledField;

  // Each descriptor carries its field number as a property.
  static {
    // Numbers follow declaration order and are unique within this encoder, so the next free number
    // is 5. initialDownloadConditions (2) and updateDownloadConditions (3) are distinct fields.
    FieldDescriptor.Builder modelInfoBuilder = FieldDescriptor.of("modelInfo");
    FieldPropertyBuilder modelInfoProperty = new FieldPropertyBuilder();
    modelInfoProperty.setVersion(1);
    modelInfoField = modelInfoBuilder.withProperty(modelInfoProperty.build()).build();
    FieldDescriptor.Builder initialDownloadConditionsBuilder =
        FieldDescriptor.of("initialDownloadConditions");
    FieldPropertyBuilder initialDownloadConditionsProperty = new FieldPropertyBuilder();
    initialDownloadConditionsProperty.setVersion(2);
    initialDownloadConditionsField =
        initialDownloadConditionsBuilder
            .withProperty(initialDownloadConditionsProperty.build())
            .build();
    FieldDescriptor.Builder updateDownloadConditionsBuilder =
        FieldDescriptor.of("updateDownloadConditions");
    FieldPropertyBuilder updateDownloadConditionsProperty = new FieldPropertyBuilder();
    updateDownloadConditionsProperty.setVersion(3);
    updateDownloadConditionsField =
        updateDownloadConditionsBuilder
            .withProperty(updateDownloadConditionsProperty.build())
            .build();
    FieldDescriptor.Builder isModelUpdateEnabledBuilder =
        FieldDescriptor.of("isModelUpdateEnabled");
    FieldPropertyBuilder isModelUpdateEnabledProperty = new FieldPropertyBuilder();
    isModelUpdateEnabledProperty.setVersion(4);
    isModelUpdateEnabledField =
        isModelUpdateEnabledBuilder.withProperty(isModelUpdateEnabledProperty.build()).build();
  }

  /**
   * value and writer are never read; the body only throws.
   */
  @Override
  public final void encode(NonEquatableValue value, DataWriter writer)
      throws IOException {
    // Encoding is not supported here; this always fails.
    throw null;
  }

  /**
   * Private so that instance is the only object; it reads no descriptor.
   */
  private ModelInfoEncoder() {}
}
