/*
 * Holds one shared encoder for DetectorUtilsF values and four field descriptors: category,
 * classificationConfidence, trackingId and labelCount, tagged 1 to 4 in that order. The static
 * block builds every descriptor once at class initialization. It sets the tag on a new
 * ProtobufTagBuilder and attaches the built result to the named descriptor.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * A ObjectEncoder to encode {@link DetectorUtilsF} into protobuf.
 * This is used to record the outputs of an image classification.
 */
final class ImageClassificationEncoder implements ObjectEncoder<DetectorUtilsF> {

  /**
   * INSTANCE is set before the static block runs, so the descriptors are still null during
   * construction, and the constructor must not use them.
   */
  static final ImageClassificationEncoder INSTANCE = new ImageClassificationEncoder();
  private static final FieldDescriptor categoryDescriptor;
  private static final FieldDescriptor classificationConfidenceDescriptor;
  private static final FieldDescriptor trackingIdDescriptor;
  private static final FieldDescriptor labelCountDescriptor;

  static {
    ProtobufTagBuilder categoryTag = new ProtobufTagBuilder();
    categoryTag.tag(1);
    categoryDescriptor =
        FieldDescriptor.builder("category").withProperty(categoryTag.build()).build();
    ProtobufTagBuilder classificationConfidenceTag = new ProtobufTagBuilder();
    classificationConfidenceTag.tag(2);
    classificationConfidenceDescriptor =
        FieldDescriptor.builder("classificationConfidence")
            .withProperty(classificationConfidenceTag.build())
            .build();
    ProtobufTagBuilder trackingIdTag = new ProtobufTagBuilder();
    trackingIdTag.tag(3);
    trackingIdDescriptor =
        FieldDescriptor.builder("trackingId").withProperty(trackingIdTag.build()).build();
    // The labelCount field takes the last tag, 4; a new field needs a number not yet used in this
    // encoder, such as 5.
    ProtobufTagBuilder labelCountTag = new ProtobufTagBuilder();
    labelCountTag.tag(4);
    labelCountDescriptor =
        FieldDescriptor.builder("labelCount").withProperty(labelCountTag.build()).build();
  }

  private ImageClassificationEncoder() {}

  @Override
  public void encode(DetectorUtilsF value, ObjectEncoderContext ctx)
      throws IOException {
    throw null;
  }
}
