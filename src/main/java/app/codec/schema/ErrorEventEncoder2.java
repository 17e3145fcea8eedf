/*
 * Provides one shared Firebase ObjectEncoder for EmptyMarkerB values, describing two fields,
 * eventType numbered 1 and errorCode numbered 2. Each has a property built by
 * EncoderConfigBuilder.setVersion.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorEventEncoder2 implements ObjectEncoder<EmptyMarkerB> {
  /**
   * The single instance is created before both descriptors are initialized, since static fields
   * initialize in textual order.
   */
  static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

  private static final FieldDescriptor eventTypeField =
      FieldDescriptor.builder("eventType")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(1)
                  .build())
          .build();
  private static final FieldDescriptor errorCodeField =
      FieldDescriptor.builder("errorCode")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(2)
                  .build())
          .build();

  private ErrorEventEncoder2() {}

  @Override
  public final void encode(EmptyMarkerB errorEvent, ObjectEncoderContext encoderContext) throws IOException {
    // Encoding body is absent; always throws NullPointerException.
    throw null;
  }
}
