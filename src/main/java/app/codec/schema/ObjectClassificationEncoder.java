package app.codec.schema;

import java.io.IOException;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

/**
 * Encoder for ResultNamespace values. Its four fields are numbered 1 to 4 and built once when the
 * class loads.
 */
final class ObjectClassificationEncoder implements OooO0o_2<ResultNamespace> {
  static final ObjectClassificationEncoder INSTANCE = new ObjectClassificationEncoder();

  /**
   * Each number is used once here. A new field needs the next unused one, 5.
   */
  private static final OooO0OO_2 categoryField =
      OooO0OO_2.OooO00o("category")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(1)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 classificationConfidenceField =
      OooO0OO_2.OooO00o("classificationConfidence")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(2)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 trackingIdField =
      OooO0OO_2.OooO00o("trackingId")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(3)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 labelCountField =
      OooO0OO_2.OooO00o("labelCount")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(4)
                  .build())
          .OooO00o();

  private ObjectClassificationEncoder() {}

  @Override
  public final void OooO00o(Object value, Object context) throws IOException {
    // A wrong value type throws ClassCastException. A null value passes the cast.
    ResultNamespace classification = (ResultNamespace) value;
    OooO_2 encoderContext = (OooO_2) context;
    // Encoding body is absent; always throws NullPointerException.
    throw null;
  }
}
