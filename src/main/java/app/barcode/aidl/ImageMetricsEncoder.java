package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for ImageEvent. The private constructor leaves INSTANCE as the only object.
 */
final class ImageMetricsEncoder implements OooO0o_2<ImageEvent> {
  /**
   * This runs before the static block assigns the keys, so the constructor must not read any key
   * field or it would see null.
   */
  static final ImageMetricsEncoder INSTANCE = new ImageMetricsEncoder();
  private static final OooO0OO_2 durationMsKey;
  private static final OooO0OO_2 imageSourceKey;
  private static final OooO0OO_2 imageFormatKey;
  private static final OooO0OO_2 imageByteSizeKey;
  private static final OooO0OO_2 imageWidthKey;
  private static final OooO0OO_2 imageHeightKey;
  private static final OooO0OO_2 rotationDegreesKey;

  static {
    // Each key pairs a field name with its own HostCache tag. Tags run 1 to 7 in field order, from
    // durationMs at 1 to rotationDegrees at 7, and none repeat.
    OooO0OO_2.OooO0O0_2 durationMsBuilder = OooO0OO_2.OooO00o("durationMs");
    HostCache durationMsProperty = new HostCache();
    durationMsProperty.setTag(1);
    durationMsKey = durationMsBuilder.OooO0O0(durationMsProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 imageSourceBuilder = OooO0OO_2.OooO00o("imageSource");
    HostCache imageSourceProperty = new HostCache();
    imageSourceProperty.setTag(2);
    imageSourceKey = imageSourceBuilder.OooO0O0(imageSourceProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 imageFormatBuilder = OooO0OO_2.OooO00o("imageFormat");
    HostCache imageFormatProperty = new HostCache();
    imageFormatProperty.setTag(3);
    imageFormatKey = imageFormatBuilder.OooO0O0(imageFormatProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 imageByteSizeBuilder = OooO0OO_2.OooO00o("imageByteSize");
    HostCache imageByteSizeProperty = new HostCache();
    imageByteSizeProperty.setTag(4);
    imageByteSizeKey = imageByteSizeBuilder.OooO0O0(imageByteSizeProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 imageWidthBuilder = OooO0OO_2.OooO00o("imageWidth");
    HostCache imageWidthProperty = new HostCache();
    imageWidthProperty.setTag(5);
    imageWidthKey = imageWidthBuilder.OooO0O0(imageWidthProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 imageHeightBuilder = OooO0OO_2.OooO00o("imageHeight");
    HostCache imageHeightProperty = new HostCache();
    imageHeightProperty.setTag(6);
    imageHeightKey = imageHeightBuilder.OooO0O0(imageHeightProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 rotationDegreesBuilder = OooO0OO_2.OooO00o("rotationDegrees");
    HostCache rotationDegreesProperty = new HostCache();
    rotationDegreesProperty.setTag(7);
    rotationDegreesKey = rotationDegreesBuilder.OooO0O0(rotationDegreesProperty.build()).OooO00o();
  }

  private ImageMetricsEncoder() {}

  @Override
  public void OooO00o(Object event, Object context) throws IOException {
    // An event that is not an ImageEvent fails here with ClassCastException, and the next line
    // does the same for a context of another type.
    ImageEvent imageMetrics = (ImageEvent) event;
    OooO_2 objectEncoderContext = (OooO_2) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
