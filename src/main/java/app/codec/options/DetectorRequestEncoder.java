/*
 * Provides one shared ObjectEncoder for PlaceholderThree and builds its two field descriptors
 * once, when the class loads, each from a field name and a tag property.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for PlaceholderThree with two descriptors: detectorOptions at tag 1 and errorCode at tag
 * 2.
 */
final class DetectorRequestEncoder implements ObjectEncoder<PlaceholderThree> {

  static final DetectorRequestEncoder INSTANCE = new DetectorRequestEncoder();
  private static final FieldDescriptor detectorOptionsDescriptor;
  private static final FieldDescriptor errorCodeDescriptor;

  @Override
  public final void encode(PlaceholderThree db5Request, ObjectEncoderContext objectEncoderContext) throws IOException {
    throw null;
  }

  /**
   * Private so INSTANCE stays the only instance.
   */
  private DetectorRequestEncoder() {
  }

  static {
    // The order is the reverse of DetectionResultEncoder, where errorCode has tag 1 and
    // detectorOptions has tag 5. Tags are chosen per encoder, not per field name.
    FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
    FieldDescriptorBuilder classReasons = new FieldDescriptorBuilder();
    classReasons.tag(1);
    detectorOptionsDescriptor = detectorOptions.withProperty(classReasons.build()).build();
    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    FieldDescriptorBuilder classReasons2 = new FieldDescriptorBuilder();
    classReasons2.tag(2);
    errorCodeDescriptor = errorCode.withProperty(classReasons2.build()).build();
  }
}
