/*
 * Encoder for NoOpHolder values that declares three fields, options, eventType and errorCode,
 * tagged 1, 2 and 3 in that order. Each descriptor is built from its name and a FieldConfigBuilder
 * property holding the tag. The constructor is private, so callers share the one instance.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectionEventEncoder2 implements ObjectEncoder<NoOpHolder> {
  static final DetectionEventEncoder2 instance = new DetectionEventEncoder2();
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor eventTypeDescriptor;
  private static final FieldDescriptor errorCodeDescriptor;

  static {
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    FieldConfigBuilder optionsField = new FieldConfigBuilder();
    optionsField.setTag(1);
    optionsDescriptor = optionsBuilder.withProperty(optionsField.build()).build();
    FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
    FieldConfigBuilder eventTypeField = new FieldConfigBuilder();
    eventTypeField.setTag(2);
    eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeField.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    FieldConfigBuilder errorCodeField = new FieldConfigBuilder();
    errorCodeField.setTag(3);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeField.build()).build();
  }

  @Override
  public final void encode(NoOpHolder propertyHolder, ObjectEncoderContext writer) throws IOException {
    throw null;
  }

  private DetectionEventEncoder2() {
  }
}
