package app.codec.schema;

import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for RecognizerLogEvent with no instance state; its three descriptors are static and
 * built once.
 */
final class RecognizerEventEncoder
    implements Encoder<RecognizerLogEvent> {

  /**
   * Created ahead of the static block. The constructor must not read descriptors, since they are
   * still null at that point.
   */
  static final RecognizerEventEncoder INSTANCE = new RecognizerEventEncoder();

  private RecognizerEventEncoder() {
  }

  private static final FieldDescriptor inferenceCommonLogEventDescriptor;

  private static final FieldDescriptor imageInfoDescriptor;

  private static final FieldDescriptor recognizerOptionsDescriptor;

  static {
    // Versions 1 to 3 match the field declaration order.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    EncoderConfigBuilder inferenceCommonLogEventConfig = new EncoderConfigBuilder();
    inferenceCommonLogEventConfig.setVersion(1);
    inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withOptions(inferenceCommonLogEventConfig.build()).build();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    EncoderConfigBuilder imageInfoConfig = new EncoderConfigBuilder();
    imageInfoConfig.setVersion(2);
    imageInfoDescriptor = imageInfoBuilder.withOptions(imageInfoConfig.build()).build();

    FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
    EncoderConfigBuilder recognizerOptionsConfig = new EncoderConfigBuilder();
    recognizerOptionsConfig.setVersion(3);
    recognizerOptionsDescriptor = recognizerOptionsBuilder.withOptions(recognizerOptionsConfig.build()).build();
  }

  @Override
  public final void encode(Object eventObj, Object writerObj) throws IOException {
    // A wrong argument type gives ClassCastException before the throw; null casts fine.
    RecognizerLogEvent event = (((RecognizerLogEvent)eventObj));
    DataWriter writer = (((DataWriter)writerObj));
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
