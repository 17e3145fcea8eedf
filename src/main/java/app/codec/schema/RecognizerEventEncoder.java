/*
 * Gives ErrorSpec a schema of three static descriptors, inferenceCommonLogEvent, imageInfo and
 * recognizerOptions. Each pairs a field name with a config property of its own version, and a
 * single encoder is published through INSTANCE.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for ErrorSpec with no instance state; its three descriptors are static and
 * built once.
 */
final class RecognizerEventEncoder
    implements ObjectEncoder<ErrorSpec> {

  /**
   * Created as the first static initializer, before the descriptors exist. The private constructor
   * keeps this the sole instance and touches no static state.
   */
  static final RecognizerEventEncoder INSTANCE = new RecognizerEventEncoder();

  private RecognizerEventEncoder() {
  }

  private static final FieldDescriptor inferenceCommonLogEventDescriptor;

  private static final FieldDescriptor imageInfoDescriptor;

  private static final FieldDescriptor recognizerOptionsDescriptor;

  static {
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    EncoderConfigBuilder inferenceCommonLogEventConfig = new EncoderConfigBuilder();
    inferenceCommonLogEventConfig.setVersion(1);
    inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventConfig.build()).build();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    EncoderConfigBuilder imageInfoConfig = new EncoderConfigBuilder();
    imageInfoConfig.setVersion(2);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoConfig.build()).build();

    // recognizerOptions takes version 3, the slot that detectorOptions occupies in the ValueKeyB
    // encoder. The first two fields and their versions match that encoder exactly.
    FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
    EncoderConfigBuilder recognizerOptionsConfig = new EncoderConfigBuilder();
    recognizerOptionsConfig.setVersion(3);
    recognizerOptionsDescriptor = recognizerOptionsBuilder.withProperty(recognizerOptionsConfig.build()).build();
  }

  @Override
  public final void encode(ErrorSpec event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
