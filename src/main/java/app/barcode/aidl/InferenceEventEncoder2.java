package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for ClientOptions with five keys tagged 1 to 5. It writes one value per key.
 */
final class InferenceEventEncoder2 implements OooO0o_2<ClientOptions> {
  /**
   * This is created before the static block assigns the keys, so the constructor must not read
   * them.
   */
  static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
  private static final OooO0OO_2 inferenceCommonLogEventKey;
  private static final OooO0OO_2 optionsKey;
  private static final OooO0OO_2 detectedBarcodeFormatsKey;
  private static final OooO0OO_2 detectedBarcodeValueTypesKey;
  private static final OooO0OO_2 imageInfoKey;

  static {
    // Tags follow declaration order: inferenceCommonLogEvent 1, options 2, detectedBarcodeFormats
    // 3, detectedBarcodeValueTypes 4, imageInfo 5.
    OooO0OO_2.OooO0O0_2 inferenceCommonLogEventBuilder =
        OooO0OO_2.OooO00o("inferenceCommonLogEvent");
    HostCache inferenceCommonLogEventProperty = new HostCache();
    inferenceCommonLogEventProperty.setTag(1);
    inferenceCommonLogEventKey =
        inferenceCommonLogEventBuilder.OooO0O0(inferenceCommonLogEventProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 optionsBuilder = OooO0OO_2.OooO00o("options");
    HostCache optionsProperty = new HostCache();
    optionsProperty.setTag(2);
    optionsKey = optionsBuilder.OooO0O0(optionsProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 detectedBarcodeFormatsBuilder =
        OooO0OO_2.OooO00o("detectedBarcodeFormats");
    HostCache detectedBarcodeFormatsProperty = new HostCache();
    detectedBarcodeFormatsProperty.setTag(3);
    detectedBarcodeFormatsKey =
        detectedBarcodeFormatsBuilder.OooO0O0(detectedBarcodeFormatsProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 detectedBarcodeValueTypesBuilder =
        OooO0OO_2.OooO00o("detectedBarcodeValueTypes");
    HostCache detectedBarcodeValueTypesProperty = new HostCache();
    detectedBarcodeValueTypesProperty.setTag(4);
    detectedBarcodeValueTypesKey =
        detectedBarcodeValueTypesBuilder.OooO0O0(detectedBarcodeValueTypesProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 imageInfoBuilder = OooO0OO_2.OooO00o("imageInfo");
    HostCache imageInfoProperty = new HostCache();
    imageInfoProperty.setTag(5);
    imageInfoKey = imageInfoBuilder.OooO0O0(imageInfoProperty.build()).OooO00o();
  }

  private InferenceEventEncoder2() {}

  @Override
  public void OooO00o(Object event, Object context) throws IOException {
    // A wrong event or context type fails in these casts with ClassCastException.
    ClientOptions inferenceEvent = (ClientOptions) event;
    OooO_2 objectEncoderContext = (OooO_2) context;
    // Values are written in tag order, 1 to 5. Each getter feeds the key passed beside it,
    // whatever the names suggest, so reordering or swapping a pair moves that value under another
    // field name and tag.
    objectEncoderContext.OooO0Oo(
        inferenceCommonLogEventKey, inferenceEvent.getCredentials());
    objectEncoderContext.OooO0Oo(optionsKey, inferenceEvent.getListener());
    objectEncoderContext.OooO0Oo(
        detectedBarcodeFormatsKey, inferenceEvent.getPrimarySource());
    objectEncoderContext.OooO0Oo(
        detectedBarcodeValueTypesKey, inferenceEvent.getFallbackSource());
    objectEncoderContext.OooO0Oo(imageInfoKey, inferenceEvent.getEventSink());
  }
}
