/*
 * Builds one shared encoder for DetectorUtilsG values, plus five field descriptors that pair field
 * names with tag values 1 through 5. The static block builds each descriptor once, when the class
 * initializes. It sets a tag on a fresh ProtobufTagBuilder and attaches the built result as the
 * descriptor's property. The private constructor makes INSTANCE the only object of this class.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class BarcodeScanEventEncoder implements ObjectEncoder<DetectorUtilsG> {

  /**
   * INSTANCE is created before the static block assigns the descriptors, so they are still null
   * while the constructor runs, and the constructor must not read them.
   */
  static final BarcodeScanEventEncoder INSTANCE = new BarcodeScanEventEncoder();
  private static final FieldDescriptor inferenceCommonLogEventDescriptor;
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor detectedBarcodeFormatsDescriptor;
  private static final FieldDescriptor detectedBarcodeValueTypesDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;

  static {
    ProtobufTagBuilder inferenceCommonLogEventTag = new ProtobufTagBuilder();
    inferenceCommonLogEventTag.tag(1);
    inferenceCommonLogEventDescriptor =
        FieldDescriptor.builder("inferenceCommonLogEvent")
            .withProperty(inferenceCommonLogEventTag.build())
            .build();
    // The options field is tag 2 here and in InferenceLogEventEncoder2, but tag 1 in
    // ModelDownloadLogEncoder, so tag numbers belong to each encoder and can't be copied from one
    // to another.
    ProtobufTagBuilder optionsTag = new ProtobufTagBuilder();
    optionsTag.tag(2);
    optionsDescriptor = FieldDescriptor.builder("options").withProperty(optionsTag.build()).build();
    ProtobufTagBuilder detectedBarcodeFormatsTag = new ProtobufTagBuilder();
    detectedBarcodeFormatsTag.tag(3);
    detectedBarcodeFormatsDescriptor =
        FieldDescriptor.builder("detectedBarcodeFormats")
            .withProperty(detectedBarcodeFormatsTag.build())
            .build();
    ProtobufTagBuilder detectedBarcodeValueTypesTag = new ProtobufTagBuilder();
    detectedBarcodeValueTypesTag.tag(4);
    detectedBarcodeValueTypesDescriptor =
        FieldDescriptor.builder("detectedBarcodeValueTypes")
            .withProperty(detectedBarcodeValueTypesTag.build())
            .build();
    // The imageInfo field is tag 5 here because the two detected-barcode fields take tags 3 and 4;
    // InferenceLogEventEncoder2 has neither field and puts imageInfo at tag 3.
    ProtobufTagBuilder imageInfoTag = new ProtobufTagBuilder();
    imageInfoTag.tag(5);
    imageInfoDescriptor =
        FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.build()).build();
  }

  private BarcodeScanEventEncoder() {}

  @Override
  public void encode(DetectorUtilsG value, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
