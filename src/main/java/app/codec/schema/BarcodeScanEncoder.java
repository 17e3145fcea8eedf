/*
 * Provides one shared Firebase ObjectEncoder for LogFlags values, describing five fields:
 * inferenceCommonLogEvent, options, detectedBarcodeFormats, detectedBarcodeValueTypes and
 * imageInfo. Each FieldDescriptor carries a property from EncoderConfigBuilder whose setVersion
 * runs from 1 through 5 in declaration order. The private constructor keeps INSTANCE the only
 * object.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class BarcodeScanEncoder implements ObjectEncoder<LogFlags> {
  /**
   * Static fields initialize in textual order, so this is built ahead of the descriptors, and a
   * constructor that touched them would see null.
   */
  static final BarcodeScanEncoder INSTANCE = new BarcodeScanEncoder();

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
   * Numbers 3 and 4 go to the two detected-barcode fields, which moves imageInfo to 5, unlike its
   * 3 in BarcodeImageEncoder.
   */
  private static final FieldDescriptor detectedBarcodeFormatsField =
      FieldDescriptor.builder("detectedBarcodeFormats")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(3)
                  .build())
          .build();
  private static final FieldDescriptor detectedBarcodeValueTypesField =
      FieldDescriptor.builder("detectedBarcodeValueTypes")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(4)
                  .build())
          .build();
  private static final FieldDescriptor imageInfoField =
      FieldDescriptor.builder("imageInfo")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(5)
                  .build())
          .build();

  private BarcodeScanEncoder() {}

  @Override
  public final void encode(LogFlags scanEvent, ObjectEncoderContext encoderContext) throws IOException {
    // Encoding body is absent; always throws NullPointerException.
    throw null;
  }
}
