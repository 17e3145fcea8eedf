package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for DetectionResult with five descriptors tagged 1 to 5.
 */
final class DetectionResultEncoder implements OooO0o_2<DetectionResult> {

  static final DetectionResultEncoder INSTANCE = new DetectionResultEncoder();
  private static final OooO0OO_2 errorCodeDescriptor;
  private static final OooO0OO_2 hasResultDescriptor;
  private static final OooO0OO_2 isColdCallDescriptor;
  private static final OooO0OO_2 imageInfoDescriptor;
  private static final OooO0OO_2 detectorOptionsDescriptor;

  @Override
  public final void OooO00o(Object obj, Object obj2) throws IOException {
    DetectionResult detectionResult = (DetectionResult) obj;
    OooO_2 objectEncoderContext = (OooO_2) obj2;
    throw null;
  }

  private DetectionResultEncoder() {
  }

  static {
    // errorCode keeps tag 1, as in the two error encoders.
    OooO0OO_2.OooO0O0_2 errorCode = OooO0OO_2.OooO00o("errorCode");
    FieldDescriptorBuilder classReasons = new FieldDescriptorBuilder();
    classReasons.tag(1);
    errorCodeDescriptor = errorCode.OooO0O0(classReasons.build()).OooO00o();
    // hasResult takes tag 2. That puts isColdCall at 3, imageInfo at 4 and detectorOptions at 5,
    // each one higher than in ErrorEncoder and ErrorWithImageEncoder.
    OooO0OO_2.OooO0O0_2 hasResult = OooO0OO_2.OooO00o("hasResult");
    FieldDescriptorBuilder classReasons2 = new FieldDescriptorBuilder();
    classReasons2.tag(2);
    hasResultDescriptor = hasResult.OooO0O0(classReasons2.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 isColdCall = OooO0OO_2.OooO00o("isColdCall");
    FieldDescriptorBuilder classReasons3 = new FieldDescriptorBuilder();
    classReasons3.tag(3);
    isColdCallDescriptor = isColdCall.OooO0O0(classReasons3.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 imageInfo = OooO0OO_2.OooO00o("imageInfo");
    FieldDescriptorBuilder classReasons4 = new FieldDescriptorBuilder();
    classReasons4.tag(4);
    imageInfoDescriptor = imageInfo.OooO0O0(classReasons4.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 detectorOptions = OooO0OO_2.OooO00o("detectorOptions");
    FieldDescriptorBuilder classReasons5 = new FieldDescriptorBuilder();
    classReasons5.tag(5);
    detectorOptionsDescriptor = detectorOptions.OooO0O0(classReasons5.build()).OooO00o();
  }
}
