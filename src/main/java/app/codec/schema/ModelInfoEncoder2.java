package app.codec.schema;

import java.io.IOException;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

/**
 * Encoder for OptionKey values. The nine field descriptors below are built once when the class
 * loads, and every call shares them.
 */
final class ModelInfoEncoder2 implements OooO0o_2<OptionKey> {
  static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();

  /**
   * Field numbers run 1 to 9 in declaration order, one per field. A new field needs an unused
   * number, here 10.
   */
  private static final OooO0OO_2 nameField =
      OooO0OO_2.OooO00o("name")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(1)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 versionField =
      OooO0OO_2.OooO00o("version")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(2)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 sourceField =
      OooO0OO_2.OooO00o("source")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(3)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 uriField =
      OooO0OO_2.OooO00o("uri")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(4)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 hashField =
      OooO0OO_2.OooO00o("hash")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(5)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 modelTypeField =
      OooO0OO_2.OooO00o("modelType")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(6)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 sizeField =
      OooO0OO_2.OooO00o("size")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(7)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 hasLabelMapField =
      OooO0OO_2.OooO00o("hasLabelMap")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(8)
                  .build())
          .OooO00o();
  private static final OooO0OO_2 isManifestModelField =
      OooO0OO_2.OooO00o("isManifestModel")
          .OooO0O0(
              new EncoderConfigBuilder()
                  .setVersion(9)
                  .build())
          .OooO00o();

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private ModelInfoEncoder2() {}

  @Override
  public final void OooO00o(Object value, Object context) throws IOException {
    // A value of another type throws ClassCastException here. A null value passes the cast.
    OptionKey modelInfo = (OptionKey) value;
    OooO_2 encoderContext = (OooO_2) context;
    // Encoding body is absent; always throws NullPointerException.
    throw null;
  }
}
