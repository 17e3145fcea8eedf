/*
 * Describes ValueKeyB with three static field descriptors, inferenceCommonLogEvent, imageInfo and
 * detectorOptions. It exposes one encoder through INSTANCE, the only instance the private
 * constructor allows.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for ValueKeyB with no instance state; its descriptors are static and built once
 * when the class loads.
 */
final class InferenceEventEncoder3
    implements ObjectEncoder<ValueKeyB> {

  /**
   * Built before the static block assigns the descriptors, because static initializers run top to
   * bottom. The empty constructor relies on none of them.
   */
  static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();

  private InferenceEventEncoder3() {
  }

  private static final FieldDescriptor inferenceCommonLogEventDescriptor;

  private static final FieldDescriptor imageInfoDescriptor;

  private static final FieldDescriptor detectorOptionsDescriptor;

  static {
    // Versions here are 1, 2 and 3 in declaration order, so imageInfo is 2 and detectorOptions is
    // 3. In the face detection encoder, options sits between inferenceCommonLogEvent and
    // imageInfo, which shifts those two fields to 3 and 4.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    EncoderConfigBuilder inferenceCommonLogEventConfig = new EncoderConfigBuilder();
    inferenceCommonLogEventConfig.setVersion(1);
    inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventConfig.build()).build();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    EncoderConfigBuilder imageInfoConfig = new EncoderConfigBuilder();
    imageInfoConfig.setVersion(2);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoConfig.build()).build();

    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    EncoderConfigBuilder detectorOptionsConfig = new EncoderConfigBuilder();
    detectorOptionsConfig.setVersion(3);
    detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsConfig.build()).build();
  }

  @Override
  public final void encode(ValueKeyB event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
