package app.codec.schema;

import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for ConfidenceInfo with a single descriptor, "confidence", at version 1.
 */
final class ConfidenceEventEncoder
    implements Encoder<ConfidenceInfo> {

  static final ConfidenceEventEncoder INSTANCE = new ConfidenceEventEncoder();

  private ConfidenceEventEncoder() {
  }

  private static final FieldDescriptor confidenceDescriptor;

  static {
    FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
    EncoderConfigBuilder confidenceConfig = new EncoderConfigBuilder();
    confidenceConfig.setVersion(1);
    confidenceDescriptor = confidenceBuilder.withOptions(confidenceConfig.build()).build();
  }

  @Override
  public final void encode(Object eventObj, Object writerObj) throws IOException {
    // A mismatched type fails this cast; null passes it.
    ConfidenceInfo event = (((ConfidenceInfo)eventObj));
    DataWriter writer = (((DataWriter)writerObj));
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
