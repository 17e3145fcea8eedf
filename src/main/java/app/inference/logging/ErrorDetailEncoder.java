/*
 * Holds one shared ObjectEncoder for EmptyMarkerB values and two field descriptors built at class
 * load: options with tag 1 and errorCode with tag 2.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ErrorDetailEncoder implements ObjectEncoder<EmptyMarkerB> {

  /**
   * This is the single instance, because the constructor is private.
   */
  static final ErrorDetailEncoder INSTANCE = new ErrorDetailEncoder();

  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor errorCodeDescriptor;

  static {
    FieldConfigBuilder tag1 = new FieldConfigBuilder();
    tag1.setTag(1);
    optionsDescriptor =
        FieldDescriptor.builder("options")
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
  public final void encode(EmptyMarkerB errorDetail, ObjectEncoderContext dataWriter) throws IOException {
    throw null;
  }

  private ErrorDetailEncoder() {}
}
