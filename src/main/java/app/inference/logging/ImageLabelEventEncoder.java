/*
 * Encoder for ModelMarkerJ values that declares five fields, inferenceCommonLogEvent, options,
 * imageInfo, labelCount and highestConfidence, tagged 1 through 5. The static block builds each
 * descriptor in three steps: a FieldDescriptor builder for the name, a FieldConfigBuilder given
 * the tag, and withProperty joining the built property to the descriptor. The private constructor
 * leaves instance as the only object, and all callers share it.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ImageLabelEventEncoder implements ObjectEncoder<ModelMarkerJ> {
  static final ImageLabelEventEncoder instance = new ImageLabelEventEncoder();
  private static final FieldDescriptor inferenceCommonLogEventDescriptor;
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;
  private static final FieldDescriptor labelCountDescriptor;
  private static final FieldDescriptor highestConfidenceDescriptor;

  static {
    FieldDescriptor.Builder inferenceCommonLogEventBuilder =
        FieldDescriptor.builder("inferenceCommonLogEvent");
    FieldConfigBuilder inferenceCommonLogEventField = new FieldConfigBuilder();
    inferenceCommonLogEventField.setTag(1);
    inferenceCommonLogEventDescriptor =
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventField.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    FieldConfigBuilder optionsField = new FieldConfigBuilder();
    optionsField.setTag(2);
    optionsDescriptor = optionsBuilder.withProperty(optionsField.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    FieldConfigBuilder imageInfoField = new FieldConfigBuilder();
    imageInfoField.setTag(3);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoField.build()).build();
    FieldDescriptor.Builder labelCountBuilder = FieldDescriptor.builder("labelCount");
    FieldConfigBuilder labelCountField = new FieldConfigBuilder();
    labelCountField.setTag(4);
    labelCountDescriptor = labelCountBuilder.withProperty(labelCountField.build()).build();
    FieldDescriptor.Builder highestConfidenceBuilder = FieldDescriptor.builder("highestConfidence");
    FieldConfigBuilder highestConfidenceField = new FieldConfigBuilder();
    highestConfidenceField.setTag(5);
    highestConfidenceDescriptor =
        highestConfidenceBuilder.withProperty(highestConfidenceField.build()).build();
  }

  @Override
  public final void encode(ModelMarkerJ modelMarkerJ, ObjectEncoderContext writer) throws IOException {
    throw null;
  }

  private ImageLabelEventEncoder() {
  }
}
