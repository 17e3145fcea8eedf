package app.codec.schema;

import java.io.IOException;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

/**
 * Encoder for LogFlags values, with five fields numbered 1 to 5 in declaration order.
 */
final class BarcodeScanEncoder implements OooO0o_2<LogFlags> {
  static final BarcodeScanEncoder INSTANCE = new BarcodeScanEncoder();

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
  private static final OooO0OO_2 detectedBarcodeFormatsField =
      OooO0OO_2.OooO00o("detectedBarcodeFormats")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(3)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 detectedBarcodeValueTypesField =
      OooO0OO_2.OooO00o("detectedBarcodeValueTypes")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(4)
                  .build())
          .OooO00o();
  /**
   * imageInfo is number 5 here but 3 in BarcodeImageEncoder, so numbers are set per encoder.
   */
  private static final OooO0OO_2 imageInfoField =
      OooO0OO_2.OooO00o("imageInfo")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(5)
                  .build())
          .OooO00o();

  private BarcodeScanEncoder() {}

  @Override
  public final void OooO00o(Object value, Object context) throws IOException {
    // A value that is not a LogFlags throws ClassCastException here. A null value passes the cast.
    LogFlags scanEvent = (LogFlags) value;
    OooO_2 encoderContext = (OooO_2) context;
    // Encoding body is absent; always throws NullPointerException.
    throw null;
  }
}
