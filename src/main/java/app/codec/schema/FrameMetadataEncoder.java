/*
 * Serializes a ResponseMetadata as seven tagged fields through the Firebase encoders API: the
 * static block builds one FieldDescriptor per field, and encode writes each getter's value under
 * its descriptor in tag order. The descriptors are built once, at class load, and every call
 * through INSTANCE reuses them.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Encoder for ResponseMetadata with seven fields tagged 1 to 7. It is used only through the shared
 * INSTANCE, because the constructor is private.
 */
final class FrameMetadataEncoder implements ObjectEncoder<ResponseMetadata> {
  /**
   * INSTANCE is created before the static block runs, which works because the constructor reads
   * none of the descriptors.
   */
  static final FrameMetadataEncoder INSTANCE = new FrameMetadataEncoder();

  /**
   * Each key is written exactly once in encode, and the getter paired with it is chosen there, not
   * by the key's name.
   */
  private static final FieldDescriptor durationMsKey;
  private static final FieldDescriptor imageSourceKey;
  private static final FieldDescriptor imageFormatKey;
  private static final FieldDescriptor imageByteSizeKey;
  private static final FieldDescriptor imageWidthKey;
  private static final FieldDescriptor imageHeightKey;
  private static final FieldDescriptor rotationDegreesKey;

  // Each field descriptor carries its tag number.
  static {
    // The same steps repeat for every field: name the builder, give the config its tag through
    // setVersion, attach the built config as a property, then build the key.
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    EncoderConfigBuilder durationMsConfig = new EncoderConfigBuilder();
    durationMsConfig.setVersion(1);
    durationMsKey = durationMsBuilder.withProperty(durationMsConfig.build()).build();
    FieldDescriptor.Builder imageSourceBuilder = FieldDescriptor.builder("imageSource");
    EncoderConfigBuilder imageSourceConfig = new EncoderConfigBuilder();
    imageSourceConfig.setVersion(2);
    imageSourceKey = imageSourceBuilder.withProperty(imageSourceConfig.build()).build();
    FieldDescriptor.Builder imageFormatBuilder = FieldDescriptor.builder("imageFormat");
    EncoderConfigBuilder imageFormatConfig = new EncoderConfigBuilder();
    imageFormatConfig.setVersion(3);
    imageFormatKey = imageFormatBuilder.withProperty(imageFormatConfig.build()).build();
    FieldDescriptor.Builder imageByteSizeBuilder = FieldDescriptor.builder("imageByteSize");
    EncoderConfigBuilder imageByteSizeConfig = new EncoderConfigBuilder();
    imageByteSizeConfig.setVersion(4);
    imageByteSizeKey = imageByteSizeBuilder.withProperty(imageByteSizeConfig.build()).build();
    FieldDescriptor.Builder imageWidthBuilder = FieldDescriptor.builder("imageWidth");
    EncoderConfigBuilder imageWidthConfig = new EncoderConfigBuilder();
    imageWidthConfig.setVersion(5);
    imageWidthKey = imageWidthBuilder.withProperty(imageWidthConfig.build()).build();
    FieldDescriptor.Builder imageHeightBuilder = FieldDescriptor.builder("imageHeight");
    EncoderConfigBuilder imageHeightConfig = new EncoderConfigBuilder();
    imageHeightConfig.setVersion(6);
    imageHeightKey = imageHeightBuilder.withProperty(imageHeightConfig.build()).build();
    FieldDescriptor.Builder rotationDegreesBuilder = FieldDescriptor.builder("rotationDegrees");
    EncoderConfigBuilder rotationDegreesConfig = new EncoderConfigBuilder();
    rotationDegreesConfig.setVersion(7);
    rotationDegreesKey = rotationDegreesBuilder.withProperty(rotationDegreesConfig.build()).build();
  }

  /**
   * Any IOException from the context propagates to the caller unchanged; this method catches
   * nothing.
   */
  @Override
  public final void encode(ResponseMetadata response, ObjectEncoderContext dataWriter) throws IOException {
    // Pairs by tag: session id 1, headers 2, status 3, payload size 4, retry count 5, frame count
    // 6, timeout 7.
    dataWriter.add(durationMsKey, response.getSessionId());
    dataWriter.add(imageSourceKey, response.getHeaders());
    dataWriter.add(imageFormatKey, response.getStatus());
    dataWriter.add(imageByteSizeKey, response.getPayloadSize());
    dataWriter.add(imageWidthKey, response.getRetryCount());
    dataWriter.add(imageHeightKey, response.getFrameCount());
    dataWriter.add(rotationDegreesKey, response.getTimeoutMillis());
  }

  private FrameMetadataEncoder() {}
}
