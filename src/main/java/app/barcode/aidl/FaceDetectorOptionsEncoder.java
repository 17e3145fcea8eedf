/*
 * Declares six Firebase encoder field descriptors for a ScanStates value, numbered with tags 1 to
 * 6 in declaration order, and shares one encoder through INSTANCE. Each descriptor pairs a field
 * name with a property built by a fresh FieldOptionsBuilder, so no options object is reused
 * between fields.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class FaceDetectorOptionsEncoder implements ObjectEncoder<ScanStates> {

  /**
   * Single shared encoder; the private constructor keeps other instances from being made outside
   * this class.
   */
  static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();
  
  /**
   * Tag 1; tags rise by one for each following descriptor, up to minFaceSize at 6.
   */
  private static final FieldDescriptor modeField;
  private static final FieldDescriptor landmarkField;
  private static final FieldDescriptor classificationField;
  private static final FieldDescriptor prominentFaceOnlyField;
  private static final FieldDescriptor trackingField;
  private static final FieldDescriptor minFaceSizeField;

  @Override
  public final void encode(ScanStates obj, ObjectEncoderContext obj2) throws IOException {
    ScanStates scanStates = (ScanStates) obj;
    ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
    // Encoding always fails with a NullPointerException.
    throw null;
  }

  static {
    // A new FieldOptionsBuilder is made for each field, so each property carries only its own tag;
    // for example minFaceSize ends up with tag 6, not any earlier value.
    FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("mode");
    FieldOptionsBuilder builder = new FieldOptionsBuilder();
    builder.setTag(1);
    modeField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("landmark");
    builder = new FieldOptionsBuilder();
    builder.setTag(2);
    landmarkField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("classification");
    builder = new FieldOptionsBuilder();
    builder.setTag(3);
    classificationField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("prominentFaceOnly");
    builder = new FieldOptionsBuilder();
    builder.setTag(4);
    prominentFaceOnlyField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("tracking");
    builder = new FieldOptionsBuilder();
    builder.setTag(5);
    trackingField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("minFaceSize");
    builder = new FieldOptionsBuilder();
    builder.setTag(6);
    minFaceSizeField = descriptorBuilder.withProperty(builder.build()).build();
  }

  private FaceDetectorOptionsEncoder() {

  }

}
