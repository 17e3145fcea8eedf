/*
 * Holds the schema for an EmptyHolder record as FieldDescriptors fixed at class initialization,
 * each numbered through a config property. It hands out one shared encoder whose encode throws
 * before writing anything.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Encoder for EmptyHolder values with three schema fields numbered 1 to 3, reached through
 * INSTANCE.
 */
final class EventTypeEncoder implements ObjectEncoder<EmptyHolder> {

  /**
   * Created before the static block runs, so the constructor must not read any descriptor.
   */
  static final EventTypeEncoder INSTANCE = new EventTypeEncoder();

  private static final FieldDescriptor optionsField;
  private static final FieldDescriptor eventTypeField;
  private static final FieldDescriptor errorCodeField;

  // Each descriptor carries its field number as a property.
  static {
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    EncoderConfigBuilder optionsProperty = new EncoderConfigBuilder();
    optionsProperty.setVersion(1);
    optionsField = optionsBuilder.withProperty(optionsProperty.build()).build();
    FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
    EncoderConfigBuilder eventTypeProperty = new EncoderConfigBuilder();
    eventTypeProperty.setVersion(2);
    eventTypeField = eventTypeBuilder.withProperty(eventTypeProperty.build()).build();
    // errorCode is number 3 here, while the same name is number 2 in ModelStatsEncoder; numbers
    // are set per class, not per name.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    EncoderConfigBuilder errorCodeProperty = new EncoderConfigBuilder();
    errorCodeProperty.setVersion(3);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
  }

  /**
   * throw null raises a NullPointerException at run time.
   */
  @Override
  public final void encode(EmptyHolder value, ObjectEncoderContext writer)
      throws IOException {
    // Encoding is not supported here; this always fails.
    throw null;
  }

  private EventTypeEncoder() {}
}
