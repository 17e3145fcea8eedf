/*
 * Singleton ObjectEncoder for ErrorEvent that builds four named field descriptors (errorCode,
 * isColdCall, imageInfo, options) once at class load, for encode to use when writing through the
 * ObjectEncoderContext. Callers reach it through INSTANCE, since the constructor is private.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ErrorEventEncoder implements ObjectEncoder<ErrorEvent> {
  static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

  private static final FieldDescriptor errorCodeEncoder;
  private static final FieldDescriptor isColdCallEncoder;
  private static final FieldDescriptor imageInfoEncoder;
  private static final FieldDescriptor optionsEncoder;

  static {
    // Each descriptor gets its own config builder, so no setting carries over from one to the
    // next. Its version is set to its position, 1 to 4, before build() attaches it as a property.
    // Every static final descriptor must be assigned exactly once in this block or the class won't
    // compile.
    EncoderConfigBuilder errorCodeConfig = new EncoderConfigBuilder();
    errorCodeConfig.setVersion(1);
    errorCodeEncoder = FieldDescriptor.builder("errorCode").withProperty(errorCodeConfig.build()).build();
    EncoderConfigBuilder isColdCallConfig = new EncoderConfigBuilder();
    isColdCallConfig.setVersion(2);
    isColdCallEncoder = FieldDescriptor.builder("isColdCall").withProperty(isColdCallConfig.build()).build();
    EncoderConfigBuilder imageInfoConfig = new EncoderConfigBuilder();
    imageInfoConfig.setVersion(3);
    imageInfoEncoder = FieldDescriptor.builder("imageInfo").withProperty(imageInfoConfig.build()).build();
    EncoderConfigBuilder optionsConfig = new EncoderConfigBuilder();
    optionsConfig.setVersion(4);
    optionsEncoder = FieldDescriptor.builder("options").withProperty(optionsConfig.build()).build();
  }

  @Override
  public void encode(ErrorEvent value, ObjectEncoderContext dataWriter) throws IOException {
    throw null;
  }

  private ErrorEventEncoder() {}
}
