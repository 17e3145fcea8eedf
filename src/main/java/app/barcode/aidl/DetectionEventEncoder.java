package app.barcode.aidl;

import app.barcode.encoders.DataWriter;
import app.barcode.encoders.Encoder;
import app.barcode.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Declares three tagged fields, tags 1 to 3, for a DetectionEvent.
 */
final class DetectionEventEncoder implements Encoder<DetectionEvent> {

  static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

  private static final FieldDescriptor optionsField;
  private static final FieldDescriptor eventTypeField;
  private static final FieldDescriptor errorCodeField;

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The casts run before the throw, so a wrong argument type throws ClassCastException instead.
    DetectionEvent detectionEvent1 = (DetectionEvent) obj;
    DataWriter dataWriter = (DataWriter) obj2;
    // Encoding always fails with a NullPointerException.
    throw null;
  }

  static {
    // Tags 1 to 3 follow declaration order and must not repeat.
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

  private DetectionEventEncoder() {

  }

}
