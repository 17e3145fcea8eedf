package app.codec.schema;

import app.codec.encoders.DataWriter;
import app.codec.encoders.Encoder;
import app.codec.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Encoder for ResponseMetadata with seven fields tagged 1 to 7. It is used only through the shared
 * instance, because the constructor is private.
 */
final class FrameMetadataEncoder implements Encoder<ResponseMetadata> {
  static final FrameMetadataEncoder instance = new FrameMetadataEncoder();

  private static final FieldDescriptor durationMsKey;
  private static final FieldDescriptor imageSourceKey;
  private static final FieldDescriptor imageFormatKey;
  private static final FieldDescriptor imageByteSizeKey;
  private static final FieldDescriptor imageWidthKey;
  private static final FieldDescriptor imageHeightKey;
  private static final FieldDescriptor rotationDegreesKey;

  // Each field descriptor carries its tag number.
  static {
    // Tags follow declaration order, 1 to 7. Changing a number changes the tag a field is written
    // under, so each tag here must stay unique.
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    EncoderConfigBuilder durationMsConfig = new EncoderConfigBuilder();
    durationMsConfig.setVersion(1);
    durationMsKey = durationMsBuilder.tag(durationMsConfig.build()).build();
    FieldDescriptor.Builder imageSourceBuilder = FieldDescriptor.builder("imageSource");
    EncoderConfigBuilder imageSourceConfig = new EncoderConfigBuilder();
    imageSourceConfig.setVersion(2);
    imageSourceKey = imageSourceBuilder.tag(imageSourceConfig.build()).build();
    FieldDescriptor.Builder imageFormatBuilder = FieldDescriptor.builder("imageFormat");
    EncoderConfigBuilder imageFormatConfig = new EncoderConfigBuilder();
    imageFormatConfig.setVersion(3);
    imageFormatKey = imageFormatBuilder.tag(imageFormatConfig.build()).build();
    FieldDescriptor.Builder imageByteSizeBuilder = FieldDescriptor.builder("imageByteSize");
    EncoderConfigBuilder imageByteSizeConfig = new EncoderConfigBuilder();
    imageByteSizeConfig.setVersion(4);
    imageByteSizeKey = imageByteSizeBuilder.tag(imageByteSizeConfig.build()).build();
    FieldDescriptor.Builder imageWidthBuilder = FieldDescriptor.builder("imageWidth");
    EncoderConfigBuilder imageWidthConfig = new EncoderConfigBuilder();
    imageWidthConfig.setVersion(5);
    imageWidthKey = imageWidthBuilder.tag(imageWidthConfig.build()).build();
    FieldDescriptor.Builder imageHeightBuilder = FieldDescriptor.builder("imageHeight");
    EncoderConfigBuilder imageHeightConfig = new EncoderConfigBuilder();
    imageHeightConfig.setVersion(6);
    imageHeightKey = imageHeightBuilder.tag(imageHeightConfig.build()).build();
    FieldDescriptor.Builder rotationDegreesBuilder = FieldDescriptor.builder("rotationDegrees");
    EncoderConfigBuilder rotationDegreesConfig = new EncoderConfigBuilder();
    rotationDegreesConfig.setVersion(7);
    rotationDegreesKey = rotationDegreesBuilder.tag(rotationDegreesConfig.build()).build();
  }

  @Override
  public final void encode(Object obj, Object dataEncoder) throws IOException {
    // Both casts throw ClassCastException when the arguments are not a ResponseMetadata and a
    // DataWriter, so nothing is written for a wrong type.
    ResponseMetadata response = (ResponseMetadata)obj;
    DataWriter dataWriter = (DataWriter)dataEncoder;
    // Each getter value is added under the descriptor named on the same line. Writes go in tag
    // order 1 to 7, so any reordering here changes the order of the output.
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
