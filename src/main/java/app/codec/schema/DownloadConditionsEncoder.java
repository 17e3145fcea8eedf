package app.codec.schema;

import java.io.IOException;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

/**
 * Encoder for NonEquatableKey values. It has four fields numbered 1 to 4 in declaration order, and
 * each number appears once.
 */
final class DownloadConditionsEncoder implements OooO0o_2<NonEquatableKey> {
  static final DownloadConditionsEncoder INSTANCE = new DownloadConditionsEncoder();

  private static final OooO0OO_2 isChargingRequiredField =
      OooO0OO_2.OooO00o("isChargingRequired")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(1)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 isWifiRequiredField =
      OooO0OO_2.OooO00o("isWifiRequired")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(2)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 isDeviceIdleRequiredField =
      OooO0OO_2.OooO00o("isDeviceIdleRequired")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(3)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 canDownloadInBackgroundField =
      OooO0OO_2.OooO00o("canDownloadInBackground")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(4)
                  .build())
          .OooO00o();

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private DownloadConditionsEncoder() {}

  @Override
  public final void OooO00o(Object value, Object context) throws IOException {
    // Both casts run first, so a wrong value or context type throws ClassCastException here.
    NonEquatableKey conditions = (NonEquatableKey) value;
    OooO_2 encoderContext = (OooO_2) context;
    // Encoding body is absent; always throws NullPointerException.
    throw null;
  }
}
