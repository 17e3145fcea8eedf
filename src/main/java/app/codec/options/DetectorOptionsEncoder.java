package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Each key pairs a field name with a tag. Tags 1 and 2 must stay distinct here, since renumbering
 * either one changes the encoded output.
 */
final class DetectorOptionsEncoder implements OooO0o_2<DetectorOptions> {
  /**
   * This is the only instance, because the constructor is private.
   */
  static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();
  private static final OooO0OO_2 DETECTOR_OPTIONS_KEY = OooO0OO_2.OooO00o("detectorOptions").OooO0O0(
      new FieldDescriptorBuilder().setTag(1).build()
  ).OooO00o();
  private static final OooO0OO_2 ERROR_CODE_KEY = OooO0OO_2.OooO00o("errorCode").OooO0O0(
      new FieldDescriptorBuilder().setTag(2).build()
  ).OooO00o();

  @Override
  public void OooO00o(DetectorOptions options, OooO_2 context) throws IOException {
    throw null;
  }

  private DetectorOptionsEncoder() {}
}
