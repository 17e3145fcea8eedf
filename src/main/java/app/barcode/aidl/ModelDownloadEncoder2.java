package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Singleton encoder for ThrowingValueC with four keys tagged 1 to 4.
 */
final class ModelDownloadEncoder2 implements OooO0o_2<ThrowingValueC> {
  /**
   * INSTANCE exists before the keys are assigned, so the constructor must not use any key.
   */
  static final ModelDownloadEncoder2 INSTANCE = new ModelDownloadEncoder2();
  private static final OooO0OO_2 modelInfoKey;
  private static final OooO0OO_2 initialDownloadConditionsKey;
  private static final OooO0OO_2 updateDownloadConditionsKey;
  private static final OooO0OO_2 isModelUpdateEnabledKey;

  static {
    // Tags follow declaration order: modelInfo 1, initialDownloadConditions 2,
    // updateDownloadConditions 3, isModelUpdateEnabled 4. Each key uses its own HostCache.
    OooO0OO_2.OooO0O0_2 modelInfoBuilder = OooO0OO_2.OooO00o("modelInfo");
    HostCache modelInfoProperty = new HostCache();
    modelInfoProperty.setTag(1);
    modelInfoKey = modelInfoBuilder.OooO0O0(modelInfoProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 initialDownloadConditionsBuilder =
        OooO0OO_2.OooO00o("initialDownloadConditions");
    HostCache initialDownloadConditionsProperty = new HostCache();
    initialDownloadConditionsProperty.setTag(2);
    initialDownloadConditionsKey =
        initialDownloadConditionsBuilder.OooO0O0(initialDownloadConditionsProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 updateDownloadConditionsBuilder =
        OooO0OO_2.OooO00o("updateDownloadConditions");
    HostCache updateDownloadConditionsProperty = new HostCache();
    updateDownloadConditionsProperty.setTag(3);
    updateDownloadConditionsKey =
        updateDownloadConditionsBuilder.OooO0O0(updateDownloadConditionsProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 isModelUpdateEnabledBuilder = OooO0OO_2.OooO00o("isModelUpdateEnabled");
    HostCache isModelUpdateEnabledProperty = new HostCache();
    isModelUpdateEnabledProperty.setTag(4);
    isModelUpdateEnabledKey =
        isModelUpdateEnabledBuilder.OooO0O0(isModelUpdateEnabledProperty.build()).OooO00o();
  }

  private ModelDownloadEncoder2() {}

  @Override
  public void OooO00o(Object event, Object context) throws IOException {
    // A wrong event or context type fails in these casts with ClassCastException.
    ThrowingValueC modelDownload = (ThrowingValueC) event;
    OooO_2 objectEncoderContext = (OooO_2) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
