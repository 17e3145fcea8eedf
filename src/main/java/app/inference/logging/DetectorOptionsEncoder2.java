/*
 * Provides one shared ObjectEncoder for ComparableKey values, with four field descriptors created
 * once at class load. The descriptors name errorCode, isColdCall, imageInfo and detectorOptions,
 * tagged 1 to 4 in that order.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class DetectorOptionsEncoder2 implements ObjectEncoder<ComparableKey> {

  /**
   * The private constructor leaves this as the only instance.
   */
  static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

  private static final FieldDescriptor errorCodeDescriptor;
  private static final FieldDescriptor isColdCallDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;
  private static final FieldDescriptor detectorOptionsDescriptor;

  static {
    FieldConfigBuilder tag1 = new FieldConfigBuilder();
    tag1.setTag(1);
    errorCodeDescriptor =
        FieldDescriptor.builder("errorCode")
            .withProperty(tag1.build())
            .build();
    FieldConfigBuilder tag2 = new FieldConfigBuilder();
    tag2.setTag(2);
    isColdCallDescriptor =
        FieldDescriptor.builder("isColdCall")
            .withProperty(tag2.build())
            .build();
    FieldConfigBuilder tag3 = new FieldConfigBuilder();
    tag3.setTag(3);
    imageInfoDescriptor =
        FieldDescriptor.builder("imageInfo")
            .withProperty(tag3.build())
            .build();
    FieldConfigBuilder tag4 = new FieldConfigBuilder();
    tag4.setTag(4);
    detectorOptionsDescriptor =
        FieldDescriptor.builder("detectorOptions")
            .withProperty(tag4.build())
            .build();
  }

  @Override
  public final void encode(ComparableKey imageData, ObjectEncoderContext dataWriter) throws IOException {
    throw null;
  }

  private DetectorOptionsEncoder2() {}
}
