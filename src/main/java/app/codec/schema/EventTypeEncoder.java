package app.codec.schema;

import java.io.IOException;
import app.codec.encoding.api.DataWriter;
import app.codec.encoding.api.Encoder;
import app.codec.encoding.api.FieldDescriptor;

/**
 * Encoder for EmptyHolder values with three schema fields numbered 1 to 3, reached through
 * instance.
 */
final class EventTypeEncoder implements Encoder<EmptyHolder> {

  static final EventTypeEncoder instance = new EventTypeEncoder();

  private static final FieldDescriptor optionsField;
  private static final FieldDescriptor eventTypeField;
  private static final FieldDescriptor errorCodeField;

  // Each descriptor carries its field number as a property.
  static {
    // Numbers follow declaration order. errorCode is 3 here but 2 in ModelStatsEncoder, so numbers
    // belong to each encoder, not to a field name.
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.of("options");
    FieldPropertyBuilder optionsProperty = new FieldPropertyBuilder();
    optionsProperty.setVersion(1);
    optionsField = optionsBuilder.withProperty(optionsProperty.build()).build();
    FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.of("eventType");
    FieldPropertyBuilder eventTypeProperty = new FieldPropertyBuilder();
    eventTypeProperty.setVersion(2);
    eventTypeField = eventTypeBuilder.withProperty(eventTypeProperty.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.of("errorCode");
    FieldPropertyBuilder errorCodeProperty = new FieldPropertyBuilder();
    errorCodeProperty.setVersion(3);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
  }

  @Override
  public final void encode(EmptyHolder value, DataWriter writer)
      throws IOException {
    // Encoding is not supported here; this always fails.
    throw null;
  }

  private EventTypeEncoder() {}
}
