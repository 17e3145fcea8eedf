/*
 * Singleton ObjectEncoder over EmptyMarkerF that, at class load, builds five field descriptors for
 * detector options, error codes, total and logging initialization times and other errors, for
 * encode to use with the ObjectEncoderContext. Only INSTANCE exists, as the constructor is
 * private.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class InitializationEventEncoder implements ObjectEncoder<EmptyMarkerF> {
  static final InitializationEventEncoder INSTANCE = new InitializationEventEncoder();

  /**
   * Static final descriptors shared by all encode calls; each is assigned exactly once in the
   * static block below.
   */
  private static final FieldDescriptor detectorOptionsEncoder;
  private static final FieldDescriptor errorCodesEncoder;
  private static final FieldDescriptor totalInitializationMsEncoder;
  private static final FieldDescriptor loggingInitializationMsEncoder;
  private static final FieldDescriptor otherErrorsEncoder;

  static {
    // Each descriptor uses a fresh EncoderConfigBuilder, so no version setting carries over;
    // versions run 1 to 5 in declaration order, from detectorOptions to otherErrors.
    EncoderConfigBuilder detectorOptionsConfig = new EncoderConfigBuilder();
    detectorOptionsConfig.setVersion(1);
    detectorOptionsEncoder = FieldDescriptor.builder("detectorOptions").withProperty(detectorOptionsConfig.build()).build();
    EncoderConfigBuilder errorCodesConfig = new EncoderConfigBuilder();
    errorCodesConfig.setVersion(2);
    errorCodesEncoder = FieldDescriptor.builder("errorCodes").withProperty(errorCodesConfig.build()).build();
    EncoderConfigBuilder totalInitializationMsConfig = new EncoderConfigBuilder();
    totalInitializationMsConfig.setVersion(3);
    totalInitializationMsEncoder = FieldDescriptor.builder("totalInitializationMs").withProperty(totalInitializationMsConfig.build()).build();
    EncoderConfigBuilder loggingInitializationMsConfig = new EncoderConfigBuilder();
    loggingInitializationMsConfig.setVersion(4);
    loggingInitializationMsEncoder = FieldDescriptor.builder("loggingInitializationMs").withProperty(loggingInitializationMsConfig.build()).build();
    EncoderConfigBuilder otherErrorsConfig = new EncoderConfigBuilder();
    otherErrorsConfig.setVersion(5);
    otherErrorsEncoder = FieldDescriptor.builder("otherErrors").withProperty(otherErrorsConfig.build()).build();
  }

  @Override
  public void encode(EmptyMarkerF value, ObjectEncoderContext dataWriter) throws IOException {
    throw null;
  }

  private InitializationEventEncoder() {}
}
