/*
 * Provides one shared Firebase ObjectEncoder for EventTypeTag values, with three static
 * FieldDescriptors named inferenceCommonLogEvent, options and imageInfo. Each descriptor carries a
 * property built by EncoderConfigBuilder with setVersion 1, 2 and 3, in declaration order.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class BarcodeImageEncoder implements ObjectEncoder<EventTypeTag> {
  /**
   * Created before the descriptors below are initialized, which works only because the private
   * constructor reads none of them.
   */
  static final BarcodeImageEncoder INSTANCE = new BarcodeImageEncoder();

  private static final FieldDescriptor inferenceCommonLogEventField =
      FieldDescriptor.builder("inferenceCommonLogEvent")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(1)
                  .build())
          .build();
  private static final FieldDescriptor optionsField =
      FieldDescriptor.builder("options")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(2)
                  .build())
          .build();
  /**
   * Number 3 here, while imageInfo is numbered 5 in BarcodeScanEncoder, so the numbers belong to
   * each encoder on its own.
   */
  private static final FieldDescriptor imageInfoField =
      FieldDescriptor.builder("imageInfo")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(3)
                  .build())
          .build();

  private BarcodeImageEncoder() {}

  @Override
  public final void encode(EventTypeTag imageEvent, ObjectEncoderContext encoderContext) throws IOException {
    // Encoding body is absent; always throws NullPointerException.
    throw null;
  }
}
