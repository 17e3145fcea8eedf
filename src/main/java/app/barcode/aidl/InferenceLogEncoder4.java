/*
 * Declares three Firebase encoder field descriptors for an InferenceResultHolder, with tags 1 to 3
 * for inferenceCommonLogEvent, options and imageInfo, and shares one encoder as INSTANCE.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class InferenceLogEncoder4 implements ObjectEncoder<InferenceResultHolder> {

  /**
   * Single shared instance; the constructor is private, so code elsewhere reuses this object.
   */
  static final InferenceLogEncoder4 INSTANCE = new InferenceLogEncoder4();

  private static final FieldDescriptor inferenceCommonLogEventField;
  private static final FieldDescriptor optionsField;
  private static final FieldDescriptor imageInfoField;

  @Override
  public final void encode(InferenceResultHolder obj, ObjectEncoderContext obj2) throws IOException {
    InferenceResultHolder resultHolder1 = (InferenceResultHolder) obj;
    ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
    // Encoding always fails with a NullPointerException.
    throw null;
  }

  static {
    // Each descriptor gets its own FieldOptionsBuilder, so the tags stay distinct: 1, 2 and 3 in
    // the order the fields are declared.
    FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    FieldOptionsBuilder builder = new FieldOptionsBuilder();
    builder.setTag(1);
    inferenceCommonLogEventField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("options");
    builder = new FieldOptionsBuilder();
    builder.setTag(2);
    optionsField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("imageInfo");
    builder = new FieldOptionsBuilder();
    builder.setTag(3);
    imageInfoField = descriptorBuilder.withProperty(builder.build()).build();
  }

  /**
   * Empty; there is no per-instance state to set up.
   */
  private InferenceLogEncoder4() {

  }
}
