/*
 * Declares the BuilderMarker schema as five static descriptors, durationMs, three error fields and
 * httpResponseCode, and shares one encoder through INSTANCE. The static block builds them once at
 * class load in declaration order, giving versions 1 through 5.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for BuilderMarker with no instance state. Its five descriptors are static, so the single
 * instance can be shared.
 */
final class RequestStatsEventEncoder
    implements ObjectEncoder<BuilderMarker> {

  /**
   * Initialized before the static block because static initializers run in source order, so the
   * descriptors are still null while the constructor runs.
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
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    EncoderConfigBuilder durationMsConfig = new EncoderConfigBuilder();
    durationMsConfig.setVersion(1);
    durationMsDescriptor = durationMsBuilder.withProperty(durationMsConfig.build()).build();

    // The three error descriptors take consecutive versions 2, 3 and 4 in the order handled,
    // partially handled, unhandled. Reordering these blocks would leave the numbers unchanged,
    // since each version is set explicitly.
    FieldDescriptor.Builder handledErrorsBuilder = FieldDescriptor.builder("handledErrors");
    EncoderConfigBuilder handledErrorsConfig = new EncoderConfigBuilder();
    handledErrorsConfig.setVersion(2);
    handledErrorsDescriptor = handledErrorsBuilder.withProperty(handledErrorsConfig.build()).build();

    FieldDescriptor.Builder partiallyHandledErrorsBuilder = FieldDescriptor.builder("partiallyHandledErrors");
    EncoderConfigBuilder partiallyHandledErrorsConfig = new EncoderConfigBuilder();
    partiallyHandledErrorsConfig.setVersion(3);
    partiallyHandledErrorsDescriptor = partiallyHandledErrorsBuilder.withProperty(partiallyHandledErrorsConfig.build()).build();

    FieldDescriptor.Builder unhandledErrorsBuilder = FieldDescriptor.builder("unhandledErrors");
    EncoderConfigBuilder unhandledErrorsConfig = new EncoderConfigBuilder();
    unhandledErrorsConfig.setVersion(4);
    unhandledErrorsDescriptor = unhandledErrorsBuilder.withProperty(unhandledErrorsConfig.build()).build();

    // httpResponseCode gets 5, the highest version here. Each field uses its own config builder,
    // so setting 5 leaves the earlier descriptors' properties as they were.
    FieldDescriptor.Builder httpResponseCodeBuilder = FieldDescriptor.builder("httpResponseCode");
    EncoderConfigBuilder httpResponseCodeConfig = new EncoderConfigBuilder();
    httpResponseCodeConfig.setVersion(5);
    httpResponseCodeDescriptor = httpResponseCodeBuilder.withProperty(httpResponseCodeConfig.build()).build();
  }

  @Override
  public final void encode(BuilderMarker event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
