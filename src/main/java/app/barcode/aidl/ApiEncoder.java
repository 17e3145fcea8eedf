package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Singleton encoder for ApiEvent with a single key, "api", tagged 1.
 */
final class ApiEncoder implements OooO0o_2<ApiEvent> {
  /**
   * This is built before apiKey is assigned, so the constructor must not touch it.
   */
  static final ApiEncoder INSTANCE = new ApiEncoder();
  private static final OooO0OO_2 apiKey;

  static {
    OooO0OO_2.OooO0O0_2 apiBuilder = OooO0OO_2.OooO00o("api");
    HostCache apiProperty = new HostCache();
    apiProperty.setTag(1);
    apiKey = apiBuilder.OooO0O0(apiProperty.build()).OooO00o();
  }

  private ApiEncoder() {}

  @Override
  public void OooO00o(Object event, Object context) throws IOException {
    ApiEvent apiEvent = (ApiEvent) event;
    OooO_2 objectEncoderContext = (OooO_2) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
