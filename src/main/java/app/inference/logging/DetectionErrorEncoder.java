package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Singleton encoder for DetectionError with four fields. The tags errorCode = 1, isColdCall = 2,
 * imageInfo = 3 and detectorOptions = 4 define the layout.
 */
final class DetectionErrorEncoder implements OooO0o_2<DetectionError> {
  static final DetectionErrorEncoder instance = new DetectionErrorEncoder();
  private static final OooO0OO_2 errorCodeDescriptor;
  private static final OooO0OO_2 isColdCallDescriptor;
  private static final OooO0OO_2 imageInfoDescriptor;
  private static final OooO0OO_2 detectorOptionsDescriptor;

  static {
    // Descriptors are built once, when the class loads, and shared by every encode call.
    OooO0OO_2.OooO0O0_2 errorCodeBuilder = OooO0OO_2.OooO00o("errorCode");
    ProtoFieldBuilder errorCodeField = new ProtoFieldBuilder();
    errorCodeField.setTag(1);
    errorCodeDescriptor = errorCodeBuilder.OooO0O0(errorCodeField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 isColdCallBuilder = OooO0OO_2.OooO00o("isColdCall");
    ProtoFieldBuilder isColdCallField = new ProtoFieldBuilder();
    isColdCallField.setTag(2);
    isColdCallDescriptor = isColdCallBuilder.OooO0O0(isColdCallField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 imageInfoBuilder = OooO0OO_2.OooO00o("imageInfo");
    ProtoFieldBuilder imageInfoField = new ProtoFieldBuilder();
    imageInfoField.setTag(3);
    imageInfoDescriptor = imageInfoBuilder.OooO0O0(imageInfoField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 detectorOptionsBuilder = OooO0OO_2.OooO00o("detectorOptions");
    ProtoFieldBuilder detectorOptionsField = new ProtoFieldBuilder();
    detectorOptionsField.setTag(4);
    detectorOptionsDescriptor =
        detectorOptionsBuilder.OooO0O0(detectorOptionsField.build()).OooO00o();
  }

  @Override
  public final void OooO00o(Object obj, Object dataWriter) throws IOException {
    DetectionError detectionError = (DetectionError) obj;
    OooO_2 writer = (OooO_2) dataWriter;
    throw null;
  }

  /**
   * Private so that instance is the only encoder.
   */
  private DetectionErrorEncoder() {
  }
}
