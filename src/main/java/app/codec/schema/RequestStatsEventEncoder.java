package app.codec.schema;

import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for RequestStats with no instance state. Its five descriptors are static, so the single
 * instance can be shared.
 */
final class RequestStatsEventEncoder
    implements Encoder<RequestStats> {

  /**
   * Static fields initialize top to bottom, so this instance exists while every descriptor is
   * still null. The constructor must not read them.
   */
  static final RequestStatsEventEncoder INSTANCE = new RequestStatsEventEncoder();

  private RequestStatsEventEncoder() {
  }

  private static final FieldDescriptor durationMsDescriptor;

  private static final FieldDescriptor handledErrorsDescriptor;

  private static final FieldDescriptor partiallyHandledErrorsDescriptor;

  private static final FieldDescriptor unhandledErrorsDescriptor;

  private static final FieldDescriptor httpResponseCodeDescriptor;

  static {
    // Versions 1 to 5 follow the declaration order: durationMs, handledErrors,
    // partiallyHandledErrors, unhandledErrors, httpResponseCode.
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    EncoderConfigBuilder durationMsConfig = new EncoderConfigBuilder();
    durationMsConfig.setVersion(1);
    durationMsDescriptor = durationMsBuilder.withOptions(durationMsConfig.build()).build();

    FieldDescriptor.Builder handledErrorsBuilder = FieldDescriptor.builder("handledErrors");
    EncoderConfigBuilder handledErrorsConfig = new EncoderConfigBuilder();
    handledErrorsConfig.setVersion(2);
    handledErrorsDescriptor = handledErrorsBuilder.withOptions(handledErrorsConfig.build()).build();

    FieldDescriptor.Builder partiallyHandledErrorsBuilder = FieldDescriptor.builder("partiallyHandledErrors");
    EncoderConfigBuilder partiallyHandledErrorsConfig = new EncoderConfigBuilder();
    partiallyHandledErrorsConfig.setVersion(3);
    partiallyHandledErrorsDescriptor = partiallyHandledErrorsBuilder.withOptions(partiallyHandledErrorsConfig.build()).build();

    FieldDescriptor.Builder unhandledErrorsBuilder = FieldDescriptor.builder("unhandledErrors");
    EncoderConfigBuilder unhandledErrorsConfig = new EncoderConfigBuilder();
    unhandledErrorsConfig.setVersion(4);
    unhandledErrorsDescriptor = unhandledErrorsBuilder.withOptions(unhandledErrorsConfig.build()).build();

    FieldDescriptor.Builder httpResponseCodeBuilder = FieldDescriptor.builder("httpResponseCode");
    EncoderConfigBuilder httpResponseCodeConfig = new EncoderConfigBuilder();
    httpResponseCodeConfig.setVersion(5);
    httpResponseCodeDescriptor = httpResponseCodeBuilder.withOptions(httpResponseCodeConfig.build()).build();
  }

  @Override
  public final void encode(Object eventObj, Object writerObj) throws IOException {
    // A wrong argument type throws ClassCastException here ahead of the throw below. Null
    // arguments pass the casts.
    RequestStats event = (((RequestStats)eventObj));
    DataWriter writer = (((DataWriter)writerObj));
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
