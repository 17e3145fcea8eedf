/*
 * Defines field descriptors, tagged 1 to 3, for encoding a DetectionEvent with the Firebase
 * encoders library, and shares one encoder through INSTANCE. The static block builds every
 * descriptor when the class loads, so they exist before encode can be called.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class DetectionEventEncoder implements ObjectEncoder<DetectionEvent> {

  static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

  /**
   * Descriptor for the options field; its tag number comes from the property attached in the
   * static initializer.
   */
  private static final FieldDescriptor optionsField;
  private static final FieldDescriptor eventTypeField;
  private static final FieldDescriptor errorCodeField;

  @Override
  public final void encode(DetectionEvent obj, ObjectEncoderContext obj2) throws IOException {
    DetectionEvent detectionEvent1 = (DetectionEvent) obj;
    ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
    // Encoding always fails with a NullPointerException.
    throw null;
  }

  static {
    FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("options");
    FieldOptionsBuilder builder = new FieldOptionsBuilder();
    builder.setTag(1);
    optionsField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("eventType");
    builder = new FieldOptionsBuilder();
    builder.setTag(2);
    eventTypeField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("errorCode");
    builder = new FieldOptionsBuilder();
    builder.setTag(3);
    errorCodeField = descriptorBuilder.withProperty(builder.build()).build();
  }

  /**
   * Private, so INSTANCE is the sole instance.
   */
  private DetectionEventEncoder() {

  }

}
