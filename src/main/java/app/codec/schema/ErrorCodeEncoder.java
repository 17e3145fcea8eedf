/*
 * Declares a stateless ObjectEncoder for ValueHolder values, reached through INSTANCE, whose class
 * initializer builds five FieldDescriptors (errorCode, isColdCall, inputsFormats, outputFormats
 * and options), each given a property from a fresh EncoderConfigBuilder numbered 1 to 5 in
 * declaration order.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class ErrorCodeEncoder implements ObjectEncoder<ValueHolder> {
  /**
   * Constructed before the static block assigns the descriptors, since static initializers execute
   * top to bottom, so the constructor must not depend on them.
   */
  static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
  private static final FieldDescriptor errorCode;
  private static final FieldDescriptor isColdCall;
  private static final FieldDescriptor inputsFormats;
  private static final FieldDescriptor outputFormats;
  private static final FieldDescriptor options;

  static {
    // errorCode and isColdCall take the same names and numbers, 1 and 2, as in DetectorEncoder,
    // but these are separate private descriptors owned by this class.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    EncoderConfigBuilder errorCodeConfig = new EncoderConfigBuilder();
    errorCodeConfig.setVersion(1);
    errorCode = errorCodeBuilder.withProperty(errorCodeConfig.build()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    EncoderConfigBuilder isColdCallConfig = new EncoderConfigBuilder();
    isColdCallConfig.setVersion(2);
    isColdCall = isColdCallBuilder.withProperty(isColdCallConfig.build()).build();
    FieldDescriptor.Builder inputsFormatsBuilder = FieldDescriptor.builder("inputsFormats");
    EncoderConfigBuilder inputsFormatsConfig = new EncoderConfigBuilder();
    inputsFormatsConfig.setVersion(3);
    inputsFormats = inputsFormatsBuilder.withProperty(inputsFormatsConfig.build()).build();
    FieldDescriptor.Builder outputFormatsBuilder = FieldDescriptor.builder("outputFormats");
    EncoderConfigBuilder outputFormatsConfig = new EncoderConfigBuilder();
    outputFormatsConfig.setVersion(4);
    outputFormats = outputFormatsBuilder.withProperty(outputFormatsConfig.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    EncoderConfigBuilder optionsConfig = new EncoderConfigBuilder();
    optionsConfig.setVersion(5);
    options = optionsBuilder.withProperty(optionsConfig.build()).build();
  }

  private ErrorCodeEncoder() {}

  /**
   * The throw is unchecked, so the declared IOException never arises here, and a caller that
   * catches only IOException lets the failure propagate.
   */
  @Override
  public final void encode(ValueHolder value, ObjectEncoderContext writer) throws IOException {
    // Encoding is not available for this type; always fails with a NullPointerException.
    throw null;
  }
}
