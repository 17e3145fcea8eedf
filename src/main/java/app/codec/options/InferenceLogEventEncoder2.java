/*
 * Holds the shared encoder for InferenceLogEvent values and three field descriptors,
 * inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3. They are built once in the
 * static block, each from the built result of its own ProtobufTagBuilder.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceLogEventEncoder2 implements ObjectEncoder<InferenceLogEvent> {

  static final InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();
  private static final FieldDescriptor inferenceCommonLogEventDescriptor;
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;

  static {
    ProtobufTagBuilder inferenceCommonLogEventTag = new ProtobufTagBuilder();
    inferenceCommonLogEventTag.tag(1);
    inferenceCommonLogEventDescriptor =
        FieldDescriptor.builder("inferenceCommonLogEvent")
            .withProperty(inferenceCommonLogEventTag.build())
            .build();
    // The options field is tag 2 as in BarcodeScanEventEncoder, but imageInfo is tag 3 here
    // against 5 there, so the two encoders share names without sharing every tag.
    ProtobufTagBuilder optionsTag = new ProtobufTagBuilder();
    optionsTag.tag(2);
    optionsDescriptor = FieldDescriptor.builder("options").withProperty(optionsTag.build()).build();
    ProtobufTagBuilder imageInfoTag = new ProtobufTagBuilder();
    imageInfoTag.tag(3);
    imageInfoDescriptor =
        FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.build()).build();
  }

  private InferenceLogEventEncoder2() {}

  @Override
  public void encode(InferenceLogEvent value, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
