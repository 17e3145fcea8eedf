/*
 * Provides a single shared ObjectEncoder for ReservedEncoderStub values, with five field
 * descriptors built once when the class loads. Each descriptor pairs a field name with its own
 * numeric tag, from 1 to 5: inferenceCommonLogEvent, options, detectedBarcodeFormats,
 * detectedBarcodeValueTypes and imageInfo.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class BarcodeDetectionEncoder implements ObjectEncoder<ReservedEncoderStub> {

  /**
   * The private constructor makes this the only instance, so every user of this encoder shares one
   * object.
   */
  static final BarcodeDetectionEncoder INSTANCE = new BarcodeDetectionEncoder();

  private static final FieldDescriptor inferenceCommonLogEventDescriptor;
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor detectedBarcodeFormatsDescriptor;
  private static final FieldDescriptor detectedBarcodeValueTypesDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;

  static {
    FieldConfigBuilder tag1 = new FieldConfigBuilder();
    tag1.setTag(1);
    inferenceCommonLogEventDescriptor =
        FieldDescriptor.builder("inferenceCommonLogEvent")
            .withProperty(tag1.build())
            .build();
    FieldConfigBuilder tag2 = new FieldConfigBuilder();
    tag2.setTag(2);
    optionsDescriptor =
        FieldDescriptor.builder("options")
            .withProperty(tag2.build())
            .build();
    FieldConfigBuilder tag3 = new FieldConfigBuilder();
    tag3.setTag(3);
    detectedBarcodeFormatsDescriptor =
        FieldDescriptor.builder("detectedBarcodeFormats")
            .withProperty(tag3.build())
            .build();
    FieldConfigBuilder tag4 = new FieldConfigBuilder();
    tag4.setTag(4);
    detectedBarcodeValueTypesDescriptor =
        FieldDescriptor.builder("detectedBarcodeValueTypes")
            .withProperty(tag4.build())
            .build();
    FieldConfigBuilder tag5 = new FieldConfigBuilder();
    tag5.setTag(5);
    imageInfoDescriptor =
        FieldDescriptor.builder("imageInfo")
            .withProperty(tag5.build())
            .build();
  }

  @Override
  public final void encode(ReservedEncoderStub barcodeEvent, ObjectEncoderContext dataWriter) throws IOException {
    throw null;
  }

  private BarcodeDetectionEncoder() {}
}
