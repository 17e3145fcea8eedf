package app.codec.schema;

import java.io.IOException;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

/**
 * Encoder for EmptyMarkerB values, with two fields numbered 1 and 2.
 */
final class ErrorEventEncoder2 implements OooO0o_2<EmptyMarkerB> {
  static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

  private static final OooO0OO_2 eventTypeField =
      OooO0OO_2.OooO00o("eventType")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(1)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 errorCodeField =
      OooO0OO_2.OooO00o("errorCode")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(2)
                  .build())
          .OooO00o();

  private ErrorEventEncoder2() {}

  @Override
  public final void OooO00o(Object value, Object context) throws IOException {
    // A value that is not an EmptyMarkerB throws ClassCastException here. A null value passes the
    // cast.
    EmptyMarkerB errorEvent = (EmptyMarkerB) value;
    OooO_2 encoderContext = (OooO_2) context;
    // Encoding body is absent; always throws NullPointerException.
    throw null;
  }
}
