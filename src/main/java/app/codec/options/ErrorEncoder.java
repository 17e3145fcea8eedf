package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for ErrorDetails with four descriptors: errorCode, isColdCall, imageInfo and
 * detectorOptions, tagged 1 to 4.
 */
final class ErrorEncoder implements OooO0o_2<ErrorDetails> {

  static final ErrorEncoder INSTANCE = new ErrorEncoder();
  private static final OooO0OO_2 errorCodeDescriptor;
  private static final OooO0OO_2 isColdCallDescriptor;
  private static final OooO0OO_2 imageInfoDescriptor;
  private static final OooO0OO_2 detectorOptionsDescriptor;

  @Override
  public final void OooO00o(Object obj, Object obj2) throws IOException {
    ErrorDetails db5Error = (ErrorDetails) obj;
    OooO_2 objectEncoderContext = (OooO_2) obj2;
    throw null;
  }

  private ErrorEncoder() {
  }

  static {
    // These tags match ErrorWithImageEncoder field for field. DetectionResultEncoder puts
    // hasResult at 2 and shifts the rest up by one.
    OooO0OO_2.OooO0O0_2 errorCode = OooO0OO_2.OooO00o("errorCode");
    FieldDescriptorBuilder classReasons = new FieldDescriptorBuilder();
    classReasons.tag(1);
    errorCodeDescriptor = errorCode.OooO0O0(classReasons.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 isColdCall = OooO0OO_2.OooO00o("isColdCall");
    FieldDescriptorBuilder classReasons2 = new FieldDescriptorBuilder();
    classReasons2.tag(2);
    isColdCallDescriptor = isColdCall.OooO0O0(classReasons2.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 imageInfo = OooO0OO_2.OooO00o("imageInfo");
    FieldDescriptorBuilder classReasons3 = new FieldDescriptorBuilder();
    classReasons3.tag(3);
    imageInfoDescriptor = imageInfo.OooO0O0(classReasons3.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 detectorOptions = OooO0OO_2.OooO00o("detectorOptions");
    FieldDescriptorBuilder classReasons4 = new FieldDescriptorBuilder();
    classReasons4.tag(4);
    detectorOptionsDescriptor = detectorOptions.OooO0O0(classReasons4.build()).OooO00o();
  }
}
