package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Singleton encoder for NoOpHolder with three fields: options = 1, eventType = 2, errorCode = 3.
 */
final class DetectionEventEncoder2 implements OooO0o_2<NoOpHolder> {
  static final DetectionEventEncoder2 instance = new DetectionEventEncoder2();
  private static final OooO0OO_2 optionsDescriptor;
  private static final OooO0OO_2 eventTypeDescriptor;
  private static final OooO0OO_2 errorCodeDescriptor;

  static {
    // Tags identify the fields in the output, so changing one changes the output for the same
    // value.
    OooO0OO_2.OooO0O0_2 optionsBuilder = OooO0OO_2.OooO00o("options");
    ProtoFieldBuilder optionsField = new ProtoFieldBuilder();
    optionsField.setTag(1);
    optionsDescriptor = optionsBuilder.OooO0O0(optionsField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 eventTypeBuilder = OooO0OO_2.OooO00o("eventType");
    ProtoFieldBuilder eventTypeField = new ProtoFieldBuilder();
    eventTypeField.setTag(2);
    eventTypeDescriptor = eventTypeBuilder.OooO0O0(eventTypeField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 errorCodeBuilder = OooO0OO_2.OooO00o("errorCode");
    ProtoFieldBuilder errorCodeField = new ProtoFieldBuilder();
    errorCodeField.setTag(3);
    errorCodeDescriptor = errorCodeBuilder.OooO0O0(errorCodeField.build()).OooO00o();
  }

  @Override
  public final void OooO00o(Object obj, Object dataWriter) throws IOException {
    NoOpHolder propertyHolder = (NoOpHolder) obj;
    OooO_2 writer = (OooO_2) dataWriter;
    throw null;
  }

  /**
   * Private so that instance is the only encoder.
   */
  private DetectionEventEncoder2() {
  }
}
