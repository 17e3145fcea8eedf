package app.codec.schema;

import app.codec.encoders.DataWriter;
import app.codec.encoders.Encoder;
import app.codec.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Encoder for ProbeMarker with three descriptors: inferenceCommonLogEvent, options and imageInfo,
 * at versions 1 to 3.
 */
final class InferenceEventEncoder implements Encoder<ProbeMarker> {
  static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

  private static final FieldDescriptor commonLogEventEncoder;
  private static final FieldDescriptor optionsEncoder;
  private static final FieldDescriptor imageInfoEncoder;

  static {
    // A separate config builder per field keeps each version independent. The descriptor name is
    // inferenceCommonLogEvent, not the shorter Java field name.
    EncoderConfigBuilder commonLogEventConfig = new EncoderConfigBuilder();
    commonLogEventConfig.setVersion(1);
    commonLogEventEncoder = FieldDescriptor.of("inferenceCommonLogEvent").withProperty(commonLogEventConfig.build()).build();
    EncoderConfigBuilder optionsConfig = new EncoderConfigBuilder();
    optionsConfig.setVersion(2);
    optionsEncoder = FieldDescriptor.of("options").withProperty(optionsConfig.build()).build();
    EncoderConfigBuilder imageInfoConfig = new EncoderConfigBuilder();
    imageInfoConfig.setVersion(3);
    imageInfoEncoder = FieldDescriptor.of("imageInfo").withProperty(imageInfoConfig.build()).build();
  }

  @Override
  public void encode(ProbeMarker value, DataWriter dataWriter) throws IOException {
    throw null;
  }

  private InferenceEventEncoder() {}
}
