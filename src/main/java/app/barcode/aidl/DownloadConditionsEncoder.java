package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Singleton encoder for ThrowingValueA with four keys tagged 1 to 4.
 */
final class DownloadConditionsEncoder implements OooO0o_2<ThrowingValueA> {
  /**
   * This is created before the static block fills the keys, so the constructor has to stay clear
   * of them.
   */
  static final DownloadConditionsEncoder INSTANCE = new DownloadConditionsEncoder();
  private static final OooO0OO_2 isChargingRequiredKey;
  private static final OooO0OO_2 isWifiRequiredKey;
  private static final OooO0OO_2 isDeviceIdleRequiredKey;
  private static final OooO0OO_2 canDownloadInBackgroundKey;

  static {
    // Tags follow declaration order: isChargingRequired 1, isWifiRequired 2, isDeviceIdleRequired
    // 3, canDownloadInBackground 4. Each key uses a separate HostCache.
    OooO0OO_2.OooO0O0_2 isChargingRequiredBuilder = OooO0OO_2.OooO00o("isChargingRequired");
    HostCache isChargingRequiredProperty = new HostCache();
    isChargingRequiredProperty.setTag(1);
    isChargingRequiredKey =
        isChargingRequiredBuilder.OooO0O0(isChargingRequiredProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 isWifiRequiredBuilder = OooO0OO_2.OooO00o("isWifiRequired");
    HostCache isWifiRequiredProperty = new HostCache();
    isWifiRequiredProperty.setTag(2);
    isWifiRequiredKey = isWifiRequiredBuilder.OooO0O0(isWifiRequiredProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 isDeviceIdleRequiredBuilder = OooO0OO_2.OooO00o("isDeviceIdleRequired");
    HostCache isDeviceIdleRequiredProperty = new HostCache();
    isDeviceIdleRequiredProperty.setTag(3);
    isDeviceIdleRequiredKey =
        isDeviceIdleRequiredBuilder.OooO0O0(isDeviceIdleRequiredProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 canDownloadInBackgroundBuilder =
        OooO0OO_2.OooO00o("canDownloadInBackground");
    HostCache canDownloadInBackgroundProperty = new HostCache();
    canDownloadInBackgroundProperty.setTag(4);
    canDownloadInBackgroundKey =
        canDownloadInBackgroundBuilder.OooO0O0(canDownloadInBackgroundProperty.build()).OooO00o();
  }

  private DownloadConditionsEncoder() {}

  @Override
  public void OooO00o(Object event, Object context) throws IOException {
    // A wrong event or context type fails in these casts with ClassCastException.
    ThrowingValueA downloadConditions = (ThrowingValueA) event;
    OooO_2 objectEncoderContext = (OooO_2) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
