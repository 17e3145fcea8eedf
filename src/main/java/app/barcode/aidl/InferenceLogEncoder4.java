package app.barcode.aidl;

import app.barcode.encoders.DataWriter;
import app.barcode.encoders.Encoder;
import app.barcode.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Declares three tagged fields, tags 1 to 3, for an InferenceResultHolder.
 */
final class InferenceLogEncoder4 implements Encoder<InferenceResultHolder> {

  /**
   * Shared instance; the private constructor keeps it the only one.
   */
  static final InferenceLogEncoder4 INSTANCE = new InferenceLogEncoder4();

  private static final FieldDescriptor inferenceCommonLogEventField;
  private static final FieldDescriptor optionsField;
  private static final FieldDescriptor imageInfoField;

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The casts run before the throw, so a wrong argument type surfaces as ClassCastException
    // rather than NullPointerException.
    InferenceResultHolder resultHolder1 = (InferenceResultHolder) obj;
    DataWriter dataWriter = (DataWriter) obj2;
    // Encoding always fails with a NullPointerException.
    throw null;
  }

  static {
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

  private InferenceLogEncoder4() {

  }
}
