/*
 * Singleton Firebase ObjectEncoder for ConstantsHolder that builds two field descriptors,
 * eventType with tag 1 and errorCode with tag 2, once during class initialization.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorEventEncoder implements ObjectEncoder<ConstantsHolder> {
  static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
  private static final FieldDescriptor eventTypeKey;
  private static final FieldDescriptor errorCodeKey;

  static {
    // Each descriptor pairs its field name with a HostCache-built property that carries its tag;
    // the builder and HostCache locals are dropped once the keys are assigned.
    FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
    HostCache eventTypeProperty = new HostCache();
    eventTypeProperty.setTag(1);
    eventTypeKey = eventTypeBuilder.withProperty(eventTypeProperty.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    HostCache errorCodeProperty = new HostCache();
    errorCodeProperty.setTag(2);
    errorCodeKey = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private ErrorEventEncoder() {}

  @Override
  public void encode(ConstantsHolder event, ObjectEncoderContext context) throws IOException {
    ConstantsHolder errorEvent = (ConstantsHolder) event;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
