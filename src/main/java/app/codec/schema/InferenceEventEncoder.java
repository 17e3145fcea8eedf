/*
 * Singleton ObjectEncoder over ProbeMarker that builds three field descriptors,
 * inferenceCommonLogEvent, options and imageInfo, once at class load for encode to use with the
 * ObjectEncoderContext; the private constructor leaves INSTANCE as the only instance.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder<ProbeMarker> {
  static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

  private static final FieldDescriptor commonLogEventEncoder;
  private static final FieldDescriptor optionsEncoder;
  private static final FieldDescriptor imageInfoEncoder;

  static {
    // Versions 1, 2 and 3 follow the descriptor order, each set on a fresh config builder before
    // build() attaches it to its descriptor.
    EncoderConfigBuilder commonLogEventConfig = new EncoderConfigBuilder();
    commonLogEventConfig.setVersion(1);
    commonLogEventEncoder = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(commonLogEventConfig.build()).build();
    EncoderConfigBuilder optionsConfig = new EncoderConfigBuilder();
    optionsConfig.setVersion(2);
    optionsEncoder = FieldDescriptor.builder("options").withProperty(optionsConfig.build()).build();
    EncoderConfigBuilder imageInfoConfig = new EncoderConfigBuilder();
    imageInfoConfig.setVersion(3);
    imageInfoEncoder = FieldDescriptor.builder("imageInfo").withProperty(imageInfoConfig.build()).build();
  }

  @Override
  public void encode(ProbeMarker value, ObjectEncoderContext dataWriter) throws IOException {
    throw null;
  }

  private InferenceEventEncoder() {}
}
