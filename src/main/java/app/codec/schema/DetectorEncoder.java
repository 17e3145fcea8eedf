/*
 * Declares a stateless ObjectEncoder for ValueHolder2 values, reached through INSTANCE, whose
 * class initializer builds four FieldDescriptors (errorCode, isColdCall, imageInfo and
 * detectorOptions), each tagged through its own EncoderConfigBuilder with the numbers 1 to 4 in
 * declaration order.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class DetectorEncoder implements ObjectEncoder<ValueHolder2> {
  /**
   * Assigned before the static block below runs, because static initialization follows source
   * order, so at construction time every descriptor field is still null.
   */
  static final DetectorEncoder INSTANCE = new DetectorEncoder();
  private static final FieldDescriptor errorCode;
  private static final FieldDescriptor isColdCall;
  private static final FieldDescriptor imageInfo;
  private static final FieldDescriptor detectorOptions;

  static {
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    EncoderConfigBuilder errorCodeConfig = new EncoderConfigBuilder();
    errorCodeConfig.setVersion(1);
    errorCode = errorCodeBuilder.withProperty(errorCodeConfig.build()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    EncoderConfigBuilder isColdCallConfig = new EncoderConfigBuilder();
    isColdCallConfig.setVersion(2);
    isColdCall = isColdCallBuilder.withProperty(isColdCallConfig.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    EncoderConfigBuilder imageInfoConfig = new EncoderConfigBuilder();
    imageInfoConfig.setVersion(3);
    imageInfo = imageInfoBuilder.withProperty(imageInfoConfig.build()).build();
    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    EncoderConfigBuilder detectorOptionsConfig = new EncoderConfigBuilder();
    // detectorOptions takes 4, the last of the consecutive numbers 1 to 4 set in this block.
    detectorOptionsConfig.setVersion(4);
    detectorOptions = detectorOptionsBuilder.withProperty(detectorOptionsConfig.build()).build();
  }

  /**
   * Private constructor, so INSTANCE is the one shared encoder object.
   */
  private DetectorEncoder() {}

  @Override
  public final void encode(ValueHolder2 value, ObjectEncoderContext writer) throws IOException {
    // Encoding is not available for this type; always fails with a NullPointerException.
    throw null;
  }
}
