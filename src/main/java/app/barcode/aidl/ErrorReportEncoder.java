/*
 * Builds the same two descriptors as ErrorEventEncoder, eventType with tag 1 and errorCode with
 * tag 2, but is typed for TypeMarker; the two classes hold separate descriptor objects.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorReportEncoder implements ObjectEncoder<TypeMarker> {
  static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();
  /**
   * Names and tags match ErrorEventEncoder's fields, yet these are separate objects created by
   * this class's own static block.
   */
  private static final FieldDescriptor eventTypeKey;
  private static final FieldDescriptor errorCodeKey;

  static {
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
   * Empty and private, so no instance besides INSTANCE can exist.
   */
  private ErrorReportEncoder() {}

  @Override
  public void encode(TypeMarker event, ObjectEncoderContext context) throws IOException {
    TypeMarker errorReport = (TypeMarker) event;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
