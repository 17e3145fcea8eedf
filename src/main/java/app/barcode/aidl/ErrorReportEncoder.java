package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Singleton encoder for TypeMarker. It uses the same names and tags as ErrorEventEncoder:
 * eventType 1, errorCode 2.
 */
final class ErrorReportEncoder implements OooO0o_2<TypeMarker> {
  /**
   * This is built before the keys exist, so the constructor must not read them.
   */
  static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();
  private static final OooO0OO_2 eventTypeKey;
  private static final OooO0OO_2 errorCodeKey;

  static {
    OooO0OO_2.OooO0O0_2 eventTypeBuilder = OooO0OO_2.OooO00o("eventType");
    HostCache eventTypeProperty = new HostCache();
    eventTypeProperty.setTag(1);
    eventTypeKey = eventTypeBuilder.OooO0O0(eventTypeProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 errorCodeBuilder = OooO0OO_2.OooO00o("errorCode");
    HostCache errorCodeProperty = new HostCache();
    errorCodeProperty.setTag(2);
    errorCodeKey = errorCodeBuilder.OooO0O0(errorCodeProperty.build()).OooO00o();
  }

  private ErrorReportEncoder() {}

  @Override
  public void OooO00o(Object event, Object context) throws IOException {
    // A wrong event or context type fails in these casts with ClassCastException.
    TypeMarker errorReport = (TypeMarker) event;
    OooO_2 objectEncoderContext = (OooO_2) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
