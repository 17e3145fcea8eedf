/*
 * Encoder for DetectionError values that declares four named fields, errorCode, isColdCall,
 * imageInfo and detectorOptions, tagged 1 to 4. The static block builds each FieldDescriptor from
 * its name plus a property that a FieldConfigBuilder makes from its tag. The constructor is
 * private, so callers reach the single shared encoder through the instance field.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectionErrorEncoder implements ObjectEncoder<DetectionError> {
  static final DetectionErrorEncoder instance = new DetectionErrorEncoder();
  private static final FieldDescriptor errorCodeDescriptor;
  private static final FieldDescriptor isColdCallDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;
  private static final FieldDescriptor detectorOptionsDescriptor;

  static {
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    FieldConfigBuilder errorCodeField = new FieldConfigBuilder();
    errorCodeField.setTag(1);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeField.build()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    FieldConfigBuilder isColdCallField = new FieldConfigBuilder();
    isColdCallField.setTag(2);
    isColdCallDescriptor = isColdCallBuilder.withProperty(isColdCallField.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    FieldConfigBuilder imageInfoField = new FieldConfigBuilder();
    imageInfoField.setTag(3);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoField.build()).build();
    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    FieldConfigBuilder detectorOptionsField = new FieldConfigBuilder();
    detectorOptionsField.setTag(4);
    detectorOptionsDescriptor =
        detectorOptionsBuilder.withProperty(detectorOptionsField.build()).build();
  }

  @Override
  public final void encode(DetectionError detectionError, ObjectEncoderContext writer) throws IOException {
    throw null;
  }

  /**
   * Being private leaves instance as the only encoder object.
   */
  private DetectionErrorEncoder() {
  }
}
