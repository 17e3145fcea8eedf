/*
 * Defines the schema for a NonEquatableValue record as FieldDescriptors built once when the class
 * initializes. Each descriptor gets its number through an EncoderConfigBuilder property. The
 * single shared encoder receives a value and an ObjectEncoderContext in encode, but throws before
 * writing any field.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Encoder for NonEquatableValue with four schema fields numbered 1 to 4, reached only through
 * INSTANCE.
 */
final class ModelInfoEncoder implements ObjectEncoder<NonEquatableValue> {

  /**
   * Assigned before the descriptor fields, since static initializers run top to bottom.
   */
  static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

  private static final FieldDescriptor modelInfoField;
  private static final FieldDescriptor initialDownloadConditionsField;
  private static final FieldDescriptor updateDownloadConditionsField;
  private static final FieldDescriptor isModelUpdateEnabledField;

  // Each descriptor carries its field number as a property.
  static {
    FieldDescriptor.Builder modelInfoBuilder = FieldDescriptor.builder("modelInfo");
    EncoderConfigBuilder modelInfoProperty = new EncoderConfigBuilder();
    modelInfoProperty.setVersion(1);
    modelInfoField = modelInfoBuilder.withProperty(modelInfoProperty.build()).build();
    // The string passed to builder names the field in the descriptor alongside its number, so
    // changing that string changes the schema even if the Java field name stays the same.
    FieldDescriptor.Builder initialDownloadConditionsBuilder =
        FieldDescriptor.builder("initialDownloadConditions");
    EncoderConfigBuilder initialDownloadConditionsProperty = new EncoderConfigBuilder();
    initialDownloadConditionsProperty.setVersion(2);
    initialDownloadConditionsField =
        initialDownloadConditionsBuilder
            .withProperty(initialDownloadConditionsProperty.build())
            .build();
    FieldDescriptor.Builder updateDownloadConditionsBuilder =
        FieldDescriptor.builder("updateDownloadConditions");
    EncoderConfigBuilder updateDownloadConditionsProperty = new EncoderConfigBuilder();
    updateDownloadConditionsProperty.setVersion(3);
    updateDownloadConditionsField =
        updateDownloadConditionsBuilder
            .withProperty(updateDownloadConditionsProperty.build())
            .build();
    FieldDescriptor.Builder isModelUpdateEnabledBuilder =
        FieldDescriptor.builder("isModelUpdateEnabled");
    EncoderConfigBuilder isModelUpdateEnabledProperty = new EncoderConfigBuilder();
    isModelUpdateEnabledProperty.setVersion(4);
    // Number 4 closes the sequence; numbers follow declaration order, so a field appended after
    // this one would take 5.
    isModelUpdateEnabledField =
        isModelUpdateEnabledBuilder.withProperty(isModelUpdateEnabledProperty.build()).build();
  }

  /**
   * Throwing null yields a NullPointerException, which is unchecked and so gets past callers that
   * catch only IOException.
   */
  @Override
  public final void encode(NonEquatableValue value, ObjectEncoderContext writer)
      throws IOException {
    // Encoding is not supported here; this always fails.
    throw null;
  }

  /**
   * Private so that INSTANCE is the only object; it reads no descriptor.
   */
  private ModelInfoEncoder() {}
}
