/*
 * Encodes SessionKey values through a single INSTANCE and describes four fields, errorCode,
 * hasResult, isColdCall and imageInfo, whose EncoderConfigBuilder properties set versions 1
 * through 4 in declaration order.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class ResultSchema implements ObjectEncoder<SessionKey> {
  /**
   * Built before the descriptors below, since static fields initialize in source order; the
   * private empty constructor reads none of them and blocks other instances.
   */
  static final ResultSchema INSTANCE = new ResultSchema();

  private static final FieldDescriptor errorCodeKey =
      FieldDescriptor.builder("errorCode")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 1)
                  .build())
          .build();

  private static final FieldDescriptor hasResultKey =
      FieldDescriptor.builder("hasResult")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 2)
                  .build())
          .build();

  private static final FieldDescriptor isColdCallKey =
      FieldDescriptor.builder("isColdCall")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 3)
                  .build())
          .build();

  /**
   * imageInfo takes version 4 here, while the LogEvent schemas give the same name version 3.
   */
  private static final FieldDescriptor imageInfoKey =
      FieldDescriptor.builder("imageInfo")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion((int) 4)
                  .build())
          .build();

  @Override
  public final void encode(SessionKey result, ObjectEncoderContext dataEncoderContext) throws IOException {
    throw null;
  }

  private ResultSchema(){}
}
