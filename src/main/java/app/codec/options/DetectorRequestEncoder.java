package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for DetectorRequest with two descriptors: detectorOptions at tag 1 and errorCode at tag
 * 2.
 */
final class DetectorRequestEncoder implements OooO0o_2<DetectorRequest> {

  static final DetectorRequestEncoder INSTANCE = new DetectorRequestEncoder();
  private static final OooO0OO_2 detectorOptionsDescriptor;
  private static final OooO0OO_2 errorCodeDescriptor;

  @Override
  public final void OooO00o(Object obj, Object obj2) throws IOException {
    DetectorRequest db5Request = (DetectorRequest) obj;
    OooO_2 objectEncoderContext = (OooO_2) obj2;
    throw null;
  }

  private DetectorRequestEncoder() {
  }

  static {
    // Descriptors are built once at class load. Tags, not field declaration order, identify each
    // field in the output.
    OooO0OO_2.OooO0O0_2 detectorOptions = OooO0OO_2.OooO00o("detectorOptions");
    FieldDescriptorBuilder classReasons = new FieldDescriptorBuilder();
    classReasons.tag(1);
    detectorOptionsDescriptor = detectorOptions.OooO0O0(classReasons.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 errorCode = OooO0OO_2.OooO00o("errorCode");
    FieldDescriptorBuilder classReasons2 = new FieldDescriptorBuilder();
    classReasons2.tag(2);
    errorCodeDescriptor = errorCode.OooO0O0(classReasons2.build()).OooO00o();
  }
}
