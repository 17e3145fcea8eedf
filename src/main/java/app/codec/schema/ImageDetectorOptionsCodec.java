/*
 * Describes an EmptyMarkerO as three fields, inferenceCommonLogEvent, imageInfo and
 * detectorOptions, each tied to a property built with setVersion 1, 2 or 3 in declaration order;
 * encode writes none of them and throws on every call.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Encoder for EmptyMarkerO, shared through INSTANCE. The private constructor blocks any
 * other instance.
 */
final class ImageDetectorOptionsCodec implements ObjectEncoder<EmptyMarkerO> {
  /**
   * Created before the descriptor fields are initialized, which works only while the constructor
   * stays empty.
   */
  static final ImageDetectorOptionsCodec INSTANCE = new ImageDetectorOptionsCodec();

  /**
   * Shares its name and number 1 with the first field in ObjectDetectionEventCodec and
   * LanguageIdentifyResultCodec.
   */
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

  private ImageDetectorOptionsCodec() {}

  @Override
  public final void encode(EmptyMarkerO event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported here; always fails with a NullPointerException.
    throw null;
  }
}
