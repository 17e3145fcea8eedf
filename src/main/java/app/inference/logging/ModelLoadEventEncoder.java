/*
 * Holds the field descriptors for encoding a SealedKey. The fields are errorCode, isColdCall,
 * inputsFormats, outputFormats and options, tagged 1 to 5 in that order. A single instance is
 * exposed, the private constructor blocks others, and the descriptors are built once when the
 * class loads.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelLoadEventEncoder implements ObjectEncoder<SealedKey> {
  /**
   * instance is the first static to initialize, so it exists while every descriptor is still null.
   * The constructor must not touch them.
   */
  static final ModelLoadEventEncoder instance = new ModelLoadEventEncoder();
  private static final FieldDescriptor errorCodeKey;
  private static final FieldDescriptor isColdCallKey;
  private static final FieldDescriptor inputsFormatsKey;
  private static final FieldDescriptor outputFormatsKey;
  private static final FieldDescriptor optionsKey;

  static {
    // Each descriptor pairs its field name with a property from a fresh FieldConfigBuilder holding
    // its tag number.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    FieldConfigBuilder errorCodeConfig = new FieldConfigBuilder();
    errorCodeConfig.setTag(1);
    errorCodeKey = errorCodeBuilder.withProperty(errorCodeConfig.build()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    FieldConfigBuilder isColdCallConfig = new FieldConfigBuilder();
    isColdCallConfig.setTag(2);
    isColdCallKey = isColdCallBuilder.withProperty(isColdCallConfig.build()).build();
    // inputsFormats and outputFormats take tags 3 and 4 respectively, so those two must not be
    // swapped.
    FieldDescriptor.Builder inputsFormatsBuilder = FieldDescriptor.builder("inputsFormats");
    FieldConfigBuilder inputsFormatsConfig = new FieldConfigBuilder();
    inputsFormatsConfig.setTag(3);
    inputsFormatsKey = inputsFormatsBuilder.withProperty(inputsFormatsConfig.build()).build();
    FieldDescriptor.Builder outputFormatsBuilder = FieldDescriptor.builder("outputFormats");
    FieldConfigBuilder outputFormatsConfig = new FieldConfigBuilder();
    outputFormatsConfig.setTag(4);
    outputFormatsKey = outputFormatsBuilder.withProperty(outputFormatsConfig.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    FieldConfigBuilder optionsConfig = new FieldConfigBuilder();
    optionsConfig.setTag(5);
    optionsKey = optionsBuilder.withProperty(optionsConfig.build()).build();
  }

  @Override
  public final void encode(SealedKey sealedKey, ObjectEncoderContext objectEncoderContext) throws IOException {
    throw null;
  }

  /**
   * Prevents creating any object other than instance.
   */
  private ModelLoadEventEncoder() {}
}
