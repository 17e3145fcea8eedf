/*
 * Offers one shared ObjectEncoder for FaceDetection values, with two descriptors made at class
 * load: errorSpace tagged 1 and errorCode tagged 2.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ErrorEncoder implements ObjectEncoder<FaceDetection> {

  /**
   * This is the only instance, since the constructor is private.
   */
  static final ErrorEncoder INSTANCE = new ErrorEncoder();

  private static final FieldDescriptor errorSpaceDescriptor;
  private static final FieldDescriptor errorCodeDescriptor;

  static {
    FieldConfigBuilder tag1 = new FieldConfigBuilder();
    tag1.setTag(1);
    errorSpaceDescriptor =
        FieldDescriptor.builder("errorSpace")
            .withProperty(tag1.build())
            .build();
    FieldConfigBuilder tag2 = new FieldConfigBuilder();
    tag2.setTag(2);
    errorCodeDescriptor =
        FieldDescriptor.builder("errorCode")
            .withProperty(tag2.build())
            .build();
  }

  @Override
  public final void encode(FaceDetection error, ObjectEncoderContext dataWriter) throws IOException {
    throw null;
  }

  private ErrorEncoder() {}
}
