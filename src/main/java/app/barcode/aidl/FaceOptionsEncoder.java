/*
 * Holds six Firebase encoder field descriptors for FaceDetectorOptions, tagged 1 to 6 from
 * landmarkMode to minFaceSize, and exposes one shared encoder as INSTANCE. The descriptors are
 * static and built once during class initialization, before INSTANCE or encode can be reached from
 * outside.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class FaceOptionsEncoder implements ObjectEncoder<FaceDetectorOptions> {

  static final FaceOptionsEncoder INSTANCE = new FaceOptionsEncoder();

  private static final FieldDescriptor landmarkModeField;
  private static final FieldDescriptor classificationModeField;
  private static final FieldDescriptor performanceModeField;
  private static final FieldDescriptor contourModeField;
  /**
   * Tag 5, the second-to-last descriptor in the tag sequence.
   */
  private static final FieldDescriptor isTrackingEnabledField;
  /**
   * Tag 6, the highest tag this encoder declares.
   */
  private static final FieldDescriptor minFaceSizeField;

  @Override
  public final void encode(FaceDetectorOptions obj, ObjectEncoderContext obj2) throws IOException {
    FaceDetectorOptions faceDetectorOptions = (FaceDetectorOptions) obj;
    ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
    // Encoding always fails with a NullPointerException.
    throw null;
  }

  static {
    // Each field follows the same steps: start a descriptor with its name, give a new options
    // builder the tag, then attach the built property and build the descriptor.
    FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("landmarkMode");
    FieldOptionsBuilder builder = new FieldOptionsBuilder();
    builder.setTag(1);
    landmarkModeField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("classificationMode");
    builder = new FieldOptionsBuilder();
    builder.setTag(2);
    classificationModeField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("performanceMode");
    builder = new FieldOptionsBuilder();
    builder.setTag(3);
    performanceModeField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("contourMode");
    builder = new FieldOptionsBuilder();
    builder.setTag(4);
    contourModeField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("isTrackingEnabled");
    builder = new FieldOptionsBuilder();
    builder.setTag(5);
    isTrackingEnabledField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("minFaceSize");
    builder = new FieldOptionsBuilder();
    builder.setTag(6);
    minFaceSizeField = descriptorBuilder.withProperty(builder.build()).build();
  }

  /**
   * Private and empty; callers use INSTANCE instead of constructing encoders.
   */
  private FaceOptionsEncoder() {

  }

}
