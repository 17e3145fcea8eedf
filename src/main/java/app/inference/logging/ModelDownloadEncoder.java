/*
 * Holds the field descriptors for encoding a ModelDownload. The fields are modelInfo,
 * initialDownloadConditions, updateDownloadConditions and isModelUpdateEnabled, tagged 1 to 4 in
 * that order. The private constructor leaves the static instance as the only object, and the
 * descriptors are built once when the class loads.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelDownloadEncoder implements ObjectEncoder<ModelDownload> {
  private static final FieldDescriptor initialDownloadConditionsKey;
  /**
   * instance is created before the static block assigns the four descriptors, so the constructor
   * must not read them while they are still null.
   */
  static final ModelDownloadEncoder instance = new ModelDownloadEncoder();
  private static final FieldDescriptor isModelUpdateEnabledKey;
  private static final FieldDescriptor modelInfoKey;
  private static final FieldDescriptor updateDownloadConditionsKey;

  static {
    // Each descriptor is built from its field name, then given a property from its own
    // FieldConfigBuilder set to its tag number.
    FieldDescriptor.Builder modelInfoBuilder = FieldDescriptor.builder("modelInfo");
    FieldConfigBuilder modelInfoConfig = new FieldConfigBuilder();
    modelInfoConfig.setTag(1);
    modelInfoKey = modelInfoBuilder.withProperty(modelInfoConfig.build()).build();
    FieldDescriptor.Builder initialConditionsBuilder = FieldDescriptor.builder("initialDownloadConditions");
    FieldConfigBuilder initialConditionsConfig = new FieldConfigBuilder();
    initialConditionsConfig.setTag(2);
    initialDownloadConditionsKey = initialConditionsBuilder.withProperty(initialConditionsConfig.build()).build();
    FieldDescriptor.Builder updateConditionsBuilder = FieldDescriptor.builder("updateDownloadConditions");
    FieldConfigBuilder updateConditionsConfig = new FieldConfigBuilder();
    updateConditionsConfig.setTag(3);
    updateDownloadConditionsKey = updateConditionsBuilder.withProperty(updateConditionsConfig.build()).build();
    // isModelUpdateEnabled takes tag 4, the last one. A new field needs a tag not already used
    // here.
    FieldDescriptor.Builder updateEnabledBuilder = FieldDescriptor.builder("isModelUpdateEnabled");
    FieldConfigBuilder updateEnabledConfig = new FieldConfigBuilder();
    updateEnabledConfig.setTag(4);
    isModelUpdateEnabledKey = updateEnabledBuilder.withProperty(updateEnabledConfig.build()).build();
  }

  @Override
  public final void encode(ModelDownload modelDownload, ObjectEncoderContext objectEncoderContext) throws IOException {
    throw null;
  }

  private ModelDownloadEncoder() {}
}
