/*
 * Provides one shared ObjectEncoder for DetectionResult and, at class load, builds five field
 * descriptors. Each pairs a field name with a tag property from its own FieldDescriptorBuilder.
 * The descriptors live in static final fields, so they are built once and shared by every use of
 * INSTANCE.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectionResultEncoder implements ObjectEncoder<DetectionResult> {

  static final DetectionResultEncoder INSTANCE = new DetectionResultEncoder();
  private static final FieldDescriptor errorCodeDescriptor;
  private static final FieldDescriptor hasResultDescriptor;
  private static final FieldDescriptor isColdCallDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;
  private static final FieldDescriptor detectorOptionsDescriptor;

  @Override
  public final void encode(DetectionResult detectionResult, ObjectEncoderContext objectEncoderContext) throws IOException {
    throw null;
  }

  private DetectionResultEncoder() {
  }

  static {
    // Compared with ErrorEncoder, hasResult takes tag 2 here, which moves isColdCall, imageInfo
    // and detectorOptions from 2, 3 and 4 to 3, 4 and 5. The same field name does not carry the
    // same tag across encoders.
    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    FieldDescriptorBuilder classReasons = new FieldDescriptorBuilder();
    classReasons.tag(1);
    errorCodeDescriptor = errorCode.withProperty(classReasons.build()).build();
    FieldDescriptor.Builder hasResult = FieldDescriptor.builder("hasResult");
    FieldDescriptorBuilder classReasons2 = new FieldDescriptorBuilder();
    classReasons2.tag(2);
    hasResultDescriptor = hasResult.withProperty(classReasons2.build()).build();
    FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
    FieldDescriptorBuilder classReasons3 = new FieldDescriptorBuilder();
    classReasons3.tag(3);
    isColdCallDescriptor = isColdCall.withProperty(classReasons3.build()).build();
    FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
    FieldDescriptorBuilder classReasons4 = new FieldDescriptorBuilder();
    classReasons4.tag(4);
    imageInfoDescriptor = imageInfo.withProperty(classReasons4.build()).build();
    // detectorOptions ends the block at tag 5, so tags 1 to 5 are each used once with no gap.
    FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
    FieldDescriptorBuilder classReasons5 = new FieldDescriptorBuilder();
    classReasons5.tag(5);
    detectorOptionsDescriptor = detectorOptions.withProperty(classReasons5.build()).build();
  }
}
