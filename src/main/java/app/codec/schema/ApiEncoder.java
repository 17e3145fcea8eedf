package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Encoder for EmptyMarkerS with a single schema field, api, numbered 1. Use INSTANCE, since the
 * constructor is private.
 */
final class ApiEncoder implements ObjectEncoder<EmptyMarkerS> {

  static final ApiEncoder INSTANCE = new ApiEncoder();

  private static final FieldDescriptor apiField;

  // The descriptor carries its field number as a property.
  static {
    FieldDescriptor.Builder apiBuilder = FieldDescriptor.builder("api");
    EncoderConfigBuilder apiProperty = new EncoderConfigBuilder();
    apiProperty.setVersion(1);
    apiField = apiBuilder.withProperty(apiProperty.build()).build();
  }

  @Override
  public final void encode(EmptyMarkerS value, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported here; this always fails.
    throw null;
  }

  private ApiEncoder() {}
}
