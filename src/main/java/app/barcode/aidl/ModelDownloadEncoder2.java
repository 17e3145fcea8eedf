/*
 * Singleton Firebase ObjectEncoder for ThrowingValueC that defines four field descriptors with
 * tags 1 to 4, built once during class initialization and kept in private static finals.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelDownloadEncoder2 implements ObjectEncoder<ThrowingValueC> {
  /**
   * The one shared encoder object; it exists before the static block runs, which is harmless since
   * the constructor uses no descriptors.
   */
  static final ModelDownloadEncoder2 INSTANCE = new ModelDownloadEncoder2();
  private static final FieldDescriptor modelInfoKey;
  private static final FieldDescriptor initialDownloadConditionsKey;
  private static final FieldDescriptor updateDownloadConditionsKey;
  private static final FieldDescriptor isModelUpdateEnabledKey;

  static {
    // Every key is made in three steps: a builder for the field name, a HostCache given the tag,
    // and withProperty attaching the HostCache's build() result before the descriptor is built.
    FieldDescriptor.Builder modelInfoBuilder = FieldDescriptor.builder("modelInfo");
    HostCache modelInfoProperty = new HostCache();
    modelInfoProperty.setTag(1);
    modelInfoKey = modelInfoBuilder.withProperty(modelInfoProperty.build()).build();
    // initialDownloadConditions and updateDownloadConditions get separate descriptors with tags 2
    // and 3, so the two fields differ by tag as well as by name.
    FieldDescriptor.Builder initialDownloadConditionsBuilder =
        FieldDescriptor.builder("initialDownloadConditions");
    HostCache initialDownloadConditionsProperty = new HostCache();
    initialDownloadConditionsProperty.setTag(2);
    initialDownloadConditionsKey =
        initialDownloadConditionsBuilder.withProperty(initialDownloadConditionsProperty.build()).build();
    FieldDescriptor.Builder updateDownloadConditionsBuilder =
        FieldDescriptor.builder("updateDownloadConditions");
    HostCache updateDownloadConditionsProperty = new HostCache();
    updateDownloadConditionsProperty.setTag(3);
    updateDownloadConditionsKey =
        updateDownloadConditionsBuilder.withProperty(updateDownloadConditionsProperty.build()).build();
    FieldDescriptor.Builder isModelUpdateEnabledBuilder = FieldDescriptor.builder("isModelUpdateEnabled");
    HostCache isModelUpdateEnabledProperty = new HostCache();
    isModelUpdateEnabledProperty.setTag(4);
    isModelUpdateEnabledKey =
        isModelUpdateEnabledBuilder.withProperty(isModelUpdateEnabledProperty.build()).build();
  }

  /**
   * Private and empty, so INSTANCE is the only instance.
   */
  private ModelDownloadEncoder2() {}

  @Override
  public void encode(ThrowingValueC event, ObjectEncoderContext context) throws IOException {
    ThrowingValueC modelDownload = (ThrowingValueC) event;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
