package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Singleton encoder for OptionsEvent with three keys, tagged 1 to 3 in declaration order.
 */
final class OptionsEventEncoder implements OooO0o_2<OptionsEvent> {
  /**
   * This is created ahead of the static block, so the empty constructor must stay free of key
   * reads.
   */
  static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();
  private static final OooO0OO_2 optionsKey;
  private static final OooO0OO_2 eventTypeKey;
  private static final OooO0OO_2 errorCodeKey;

  static {
    OooO0OO_2.OooO0O0_2 optionsBuilder = OooO0OO_2.OooO00o("options");
    HostCache optionsProperty = new HostCache();
    optionsProperty.setTag(1);
    optionsKey = optionsBuilder.OooO0O0(optionsProperty.build()).OooO00o();
    // Here eventType and errorCode take tags 2 and 3. The error encoders give the same names tags
    // 1 and 2.
    OooO0OO_2.OooO0O0_2 eventTypeBuilder = OooO0OO_2.OooO00o("eventType");
    HostCache eventTypeProperty = new HostCache();
    eventTypeProperty.setTag(2);
    eventTypeKey = eventTypeBuilder.OooO0O0(eventTypeProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 errorCodeBuilder = OooO0OO_2.OooO00o("errorCode");
    HostCache errorCodeProperty = new HostCache();
    errorCodeProperty.setTag(3);
    errorCodeKey = errorCodeBuilder.OooO0O0(errorCodeProperty.build()).OooO00o();
  }

  private OptionsEventEncoder() {}

  @Override
  public void OooO00o(Object event, Object context) throws IOException {
    OptionsEvent optionsEvent = (OptionsEvent) event;
    OooO_2 objectEncoderContext = (OooO_2) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
