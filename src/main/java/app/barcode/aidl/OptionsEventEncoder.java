/*
 * Singleton Firebase ObjectEncoder for OptionsEvent that builds three field descriptors once at
 * class initialization, tagged 1 to 3 in declaration order and held in private static finals.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class OptionsEventEncoder implements ObjectEncoder<OptionsEvent> {
  static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();
  /**
   * Unlike in ErrorEventEncoder, options comes first here, so eventType takes tag 2 and errorCode
   * tag 3 instead of 1 and 2.
   */
  private static final FieldDescriptor optionsKey;
  private static final FieldDescriptor eventTypeKey;
  private static final FieldDescriptor errorCodeKey;

  static {
    // Each key joins the field name with a property that HostCache builds after its tag is set.
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    HostCache optionsProperty = new HostCache();
    optionsProperty.setTag(1);
    optionsKey = optionsBuilder.withProperty(optionsProperty.build()).build();
    FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
    HostCache eventTypeProperty = new HostCache();
    eventTypeProperty.setTag(2);
    eventTypeKey = eventTypeBuilder.withProperty(eventTypeProperty.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    HostCache errorCodeProperty = new HostCache();
    errorCodeProperty.setTag(3);
    errorCodeKey = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
  }

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private OptionsEventEncoder() {}

  @Override
  public void encode(OptionsEvent event, ObjectEncoderContext context) throws IOException {
    OptionsEvent optionsEvent = (OptionsEvent) event;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
