package app.codec.schema;

import java.io.IOException;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

/**
 * Encoder for EventTypeTag values. Its three fields are numbered 1 to 3, and the first two share
 * names with BarcodeScanEncoder.
 */
final class BarcodeImageEncoder implements OooO0o_2<EventTypeTag> {
  static final BarcodeImageEncoder INSTANCE = new BarcodeImageEncoder();

  private static final OooO0OO_2 inferenceCommonLogEventField =
      OooO0OO_2.OooO00o("inferenceCommonLogEvent")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(1)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 optionsField =
      OooO0OO_2.OooO00o("options")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(2)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 imageInfoField =
      OooO0OO_2.OooO00o("imageInfo")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(3)
                  .build())
          .OooO00o();

  private BarcodeImageEncoder() {}

  @Override
  public final void OooO00o(Object value, Object context) throws IOException {
    // A value that is not an EventTypeTag throws ClassCastException here. A null value passes the
    // cast.
    EventTypeTag imageEvent = (EventTypeTag) value;
    OooO_2 encoderContext = (OooO_2) context;
    // Encoding body is absent; always throws NullPointerException.
    throw null;
  }
}
