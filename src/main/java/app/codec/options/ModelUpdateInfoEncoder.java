/*
 * Holds the shared encoder for DetectorConfigKey values and four field descriptors: modelInfo, two
 * sets of download conditions and isModelUpdateEnabled, tagged 1 to 4 in that order. Each
 * descriptor is built once in the static block from its name and the built result of a
 * ProtobufTagBuilder.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * A {@link ObjectEncoder} to encode {@link DetectorConfigKey} into protobuf.
 * Model update info.
 */
final class ModelUpdateInfoEncoder implements ObjectEncoder<DetectorConfigKey> {

  /**
   * INSTANCE is created before the static block, so the descriptors are still null during
   * construction, and the constructor must not read them.
   */
  static final ModelUpdateInfoEncoder INSTANCE = new ModelUpdateInfoEncoder();
  private static final FieldDescriptor modelInfoDescriptor;
  private static final FieldDescriptor initialDownloadConditionsDescriptor;
  private static final FieldDescriptor updateDownloadConditionsDescriptor;
  private static final FieldDescriptor isModelUpdateEnabledDescriptor;

  static {
    ProtobufTagBuilder modelInfoTag = new ProtobufTagBuilder();
    modelInfoTag.tag(1);
    modelInfoDescriptor =
        FieldDescriptor.builder("modelInfo").withProperty(modelInfoTag.build()).build();
    // The initial and update download conditions are separate fields with tags 2 and 3, so the two
    // sets stay distinct in the encoded output.
    ProtobufTagBuilder initialDownloadConditionsTag = new ProtobufTagBuilder();
    initialDownloadConditionsTag.tag(2);
    initialDownloadConditionsDescriptor =
        FieldDescriptor.builder("initialDownloadConditions")
            .withProperty(initialDownloadConditionsTag.build())
            .build();
    ProtobufTagBuilder updateDownloadConditionsTag = new ProtobufTagBuilder();
    updateDownloadConditionsTag.tag(3);
    updateDownloadConditionsDescriptor =
        FieldDescriptor.builder("updateDownloadConditions")
            .withProperty(updateDownloadConditionsTag.build())
            .build();
    // The isModelUpdateEnabled field takes tag 4, the highest here; adding a field means picking
    // an unused number, since nothing assigns tags automatically.
    ProtobufTagBuilder isModelUpdateEnabledTag = new ProtobufTagBuilder();
    isModelUpdateEnabledTag.tag(4);
    isModelUpdateEnabledDescriptor =
        FieldDescriptor.builder("isModelUpdateEnabled")
            .withProperty(isModelUpdateEnabledTag.build())
            .build();
  }

  private ModelUpdateInfoEncoder() {}

  @Override
  public void encode(DetectorConfigKey value, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
