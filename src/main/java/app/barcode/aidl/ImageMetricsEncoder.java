/*
 * Singleton Firebase ObjectEncoder for ImageEvent that prepares seven field descriptors, tagged 1
 * through 7 in declaration order. Each is built once in the static initializer from a field name
 * and a HostCache-built property that holds its tag, and is kept in a private static final.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ImageMetricsEncoder implements ObjectEncoder<ImageEvent> {
  /**
   * Shared instance, created during class initialization before the static block runs; the empty
   * constructor uses no descriptor, so that order is harmless.
   */
  static final ImageMetricsEncoder INSTANCE = new ImageMetricsEncoder();
  /**
   * Seven keys, one per field; each is final and assigned exactly once in the static block.
   */
  private static final FieldDescriptor durationMsKey;
  private static final FieldDescriptor imageSourceKey;
  private static final FieldDescriptor imageFormatKey;
  private static final FieldDescriptor imageByteSizeKey;
  private static final FieldDescriptor imageWidthKey;
  private static final FieldDescriptor imageHeightKey;
  private static final FieldDescriptor rotationDegreesKey;

  static {
    // The pattern repeats for every field: start a builder with the name, set the tag on a new
    // HostCache, attach its build() result with withProperty, then build the descriptor.
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    HostCache durationMsProperty = new HostCache();
    durationMsProperty.setTag(1);
    durationMsKey = durationMsBuilder.withProperty(durationMsProperty.build()).build();
    FieldDescriptor.Builder imageSourceBuilder = FieldDescriptor.builder("imageSource");
    HostCache imageSourceProperty = new HostCache();
    imageSourceProperty.setTag(2);
    imageSourceKey = imageSourceBuilder.withProperty(imageSourceProperty.build()).build();
    FieldDescriptor.Builder imageFormatBuilder = FieldDescriptor.builder("imageFormat");
    HostCache imageFormatProperty = new HostCache();
    imageFormatProperty.setTag(3);
    imageFormatKey = imageFormatBuilder.withProperty(imageFormatProperty.build()).build();
    FieldDescriptor.Builder imageByteSizeBuilder = FieldDescriptor.builder("imageByteSize");
    HostCache imageByteSizeProperty = new HostCache();
    imageByteSizeProperty.setTag(4);
    imageByteSizeKey = imageByteSizeBuilder.withProperty(imageByteSizeProperty.build()).build();
    // Tags keep counting up from the previous field: width is 5 and height 6, which leaves
    // rotationDegrees at 7, the highest tag here.
    FieldDescriptor.Builder imageWidthBuilder = FieldDescriptor.builder("imageWidth");
    HostCache imageWidthProperty = new HostCache();
    imageWidthProperty.setTag(5);
    imageWidthKey = imageWidthBuilder.withProperty(imageWidthProperty.build()).build();
    FieldDescriptor.Builder imageHeightBuilder = FieldDescriptor.builder("imageHeight");
    HostCache imageHeightProperty = new HostCache();
    imageHeightProperty.setTag(6);
    imageHeightKey = imageHeightBuilder.withProperty(imageHeightProperty.build()).build();
    FieldDescriptor.Builder rotationDegreesBuilder = FieldDescriptor.builder("rotationDegrees");
    HostCache rotationDegreesProperty = new HostCache();
    rotationDegreesProperty.setTag(7);
    rotationDegreesKey = rotationDegreesBuilder.withProperty(rotationDegreesProperty.build()).build();
  }

  /**
   * Private and empty, so INSTANCE stays the only instance.
   */
  private ImageMetricsEncoder() {}

  @Override
  public void encode(ImageEvent event, ObjectEncoderContext context) throws IOException {
    ImageEvent imageMetrics = (ImageEvent) event;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
