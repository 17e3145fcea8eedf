/*
 * Holds the field descriptors for encoding a PlaceholderB22. The fields are
 * inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3 in that order, and each
 * descriptor is built once when the class loads.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for PlaceholderB22 with three tagged fields. The private constructor leaves instance as
 * its only object.
 */
final class ImageLogEventEncoder implements ObjectEncoder<PlaceholderB22> {
  private static final FieldDescriptor imageInfoKey;
  private static final FieldDescriptor inferenceCommonLogEventKey;
  /**
   * instance is created before the static block assigns the descriptors. The constructor must
   * therefore not read them, because they are still null at that moment.
   */
  static final ImageLogEventEncoder instance = new ImageLogEventEncoder();
  private static final FieldDescriptor optionsKey;

  static {
    // Each descriptor is built from its name and then given a property from its own
    // FieldConfigBuilder, set to its tag number. Using a fresh builder per field keeps one tag
    // from carrying into the next.
    FieldDescriptor.Builder commonEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    FieldConfigBuilder commonEventConfig = new FieldConfigBuilder();
    commonEventConfig.setTag(1);
    inferenceCommonLogEventKey = commonEventBuilder.withProperty(commonEventConfig.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    FieldConfigBuilder optionsConfig = new FieldConfigBuilder();
    optionsConfig.setTag(2);
    optionsKey = optionsBuilder.withProperty(optionsConfig.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    FieldConfigBuilder imageInfoConfig = new FieldConfigBuilder();
    imageInfoConfig.setTag(3);
    imageInfoKey = imageInfoBuilder.withProperty(imageInfoConfig.build()).build();
  }

  @Override
  public final void encode(PlaceholderB22 imageLogEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
    throw null;
  }

  private ImageLogEventEncoder() {}
}
