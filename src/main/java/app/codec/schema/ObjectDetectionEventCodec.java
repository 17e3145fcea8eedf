/*
 * Singleton encoder for LogConstants that declares four fields, a common log event, image info,
 * detector options and object infos, each tied to a property built with setVersion 1 to 4 in
 * declaration order. The first three match ImageDetectorOptionsCodec by name and number; encode
 * writes nothing and throws.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Stateless encoder for LogConstants. The private constructor makes INSTANCE the only
 * instance.
 */
final class ObjectDetectionEventCodec implements ObjectEncoder<LogConstants> {
  /**
   * Assigned before the descriptors exist; the empty constructor is what keeps that order
   * harmless.
   */
  static final ObjectDetectionEventCodec INSTANCE = new ObjectDetectionEventCodec();

  private static final FieldDescriptor logEventField =
      FieldDescriptor.builder("inferenceCommonLogEvent")
          .withProperty(
              new EncoderConfigBuilder().setVersion(1).build())
          .build();

  private static final FieldDescriptor imageInfoField =
      FieldDescriptor.builder("imageInfo")
          .withProperty(
              new EncoderConfigBuilder().setVersion(2).build())
          .build();

  private static final FieldDescriptor detectorOptionsField =
      FieldDescriptor.builder("detectorOptions")
          .withProperty(
              new EncoderConfigBuilder().setVersion(3).build())
          .build();

  /**
   * The only field this class adds beyond ImageDetectorOptionsCodec's three, taking the next
   * number, 4.
   */
  private static final FieldDescriptor objectInfosField =
      FieldDescriptor.builder("objectInfos")
          .withProperty(
              new EncoderConfigBuilder().setVersion(4).build())
          .build();

  private ObjectDetectionEventCodec() {}

  @Override
  public final void encode(LogConstants event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
