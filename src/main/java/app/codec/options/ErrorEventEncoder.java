/*
 * Gives the field layout used to encode an EventKey: a shared ObjectEncoder and four
 * FieldDescriptor constants named errorCode, hasResult, isColdCall and imageInfo, tagged 1 to 4 in
 * that order. Every field is static and final, so the one instance carries no mutable state.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorEventEncoder implements ObjectEncoder<EventKey> {
  /**
   * The private constructor keeps this the only instance. It is created before the descriptors are
   * set, which does no harm because the constructor touches none of them.
   */
  static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

  private ErrorEventEncoder() {}

  private static final FieldDescriptor errorCodeDescriptor =
      FieldDescriptor.builder("errorCode")
          .withProperty(
              new FieldDescriptorBuilder().tag(1).build()
          )
          .build();

  private static final FieldDescriptor hasResultDescriptor =
      FieldDescriptor.builder("hasResult")
          .withProperty(
              new FieldDescriptorBuilder().tag(2).build()
          )
          .build();

  private static final FieldDescriptor isColdCallDescriptor =
      FieldDescriptor.builder("isColdCall")
          .withProperty(
              new FieldDescriptorBuilder().tag(3).build()
          )
          .build();

  private static final FieldDescriptor imageInfoDescriptor =
      FieldDescriptor.builder("imageInfo")
          .withProperty(
              new FieldDescriptorBuilder().tag(4).build()
          )
          .build();

  @Override
  public final void encode(EventKey errorEvent, ObjectEncoderContext dataWriter) throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
